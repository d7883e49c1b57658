/*
 * Shows one player row in the settings list and edits it. The constructor takes the parent
 * RecyclerView's adapter, and later methods cast it to GameSettingRecyclerAdapter to read the
 * whole item list. showEditDialog builds a PlayerView for the bound player. applyPlayerEdit copies
 * the new name into that PlayerData, refreshes the row on the main thread, and stores the full
 * list as JSON under DEFAULT_GAME_PLAYER_JSON, the key GameSettingActivity reads. A long press on
 * infoLayout is passed to the adapter's long-click listener.
 */
package holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseViewHolder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.log.Timber
import app.ui.player.PlayerView
import app.selleza.databinding.BasePlayerButtonsBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.meldatro.apps.selleza.BR
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.ui.setting.GameSettingRecyclerAdapter
import com.meldatro.apps.selleza.ui.setting.SettingViewModel
import common.utils.AppUtils
import common.utils.JsonHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerSettingViewHolder(parent: ViewGroup,
                              view: View,
                              binding: ViewDataBinding,
                              private val listener: SettingViewModel) :
    BaseViewHolder(view),
    View.OnClickListener, View.OnLongClickListener {

    /**
     * Throws ClassCastException unless the binding is a BasePlayerButtonsBinding.
     */
    private var binding: BasePlayerButtonsBinding = binding as BasePlayerButtonsBinding

    /**
     * Keeps the bound player so the edit dialog can read and change it in place.
     */
    var player: PlayerData? = null

    /**
     * parent must be the RecyclerView this row belongs to, because its adapter is read here.
     */
    init {

        setParent(parent)
        setContext(parent.context)
        // Throws ClassCastException when parent is not a RecyclerView.
        val recyclerView = getParent() as RecyclerView
        // The list's adapter must already be a CustomMultiItemAdapter when rows are created.
        setAdapter(recyclerView.adapter as CustomMultiItemAdapter)

        // 스텁 초기화 수행
        initStub()

        // 롱클릭 리스너
        setupLongClick()

    }


    private fun setupLongClick() {

        // Only infoLayout gets the long-click listener, matching the single case in onLongClick.
        binding.infoLayout.setOnLongClickListener(this)

    }

    // 스텁 초기화
    private fun initStub() {
    }

    // ViewHolder 에서 binding 데이터 처리
    override fun bind(item: Any?) {

        // An item that is not a PlayerData throws ClassCastException; null is passed on.
        bindPlayer(item as PlayerData?)

    }

    /**
     * withContext suspends the coroutine until the main-thread refresh ends, so the list is saved
     * only after the row has been refreshed.
     */
    fun saveDefaultPlayer() {

        // The adapter refresh is switched to Main; serializing and saving stay on the Default
        // thread.
        CoroutineScope(Dispatchers.Default).launch{

            // 메인 스레드에서 어댑터 갱신
            withContext(Dispatchers.Main) {
                adapter?.refreshHolder(this@PlayerSettingViewHolder, 0)
            }

            //초기 데이터 저장
            val adapter = adapter as GameSettingRecyclerAdapter
            // The whole item list is saved as one JSON string under DEFAULT_GAME_PLAYER_JSON; a
            // null JsonHelper gives a null value.
            val items = adapter.getItems()
            val json = JsonHelper.instance?.toJson(items)
            // Uses the context set in init from the parent view.
            AppUtils.putString(context, "DEFAULT_GAME_PLAYER_JSON", json)

        }

    }

    // Player View
    fun bindPlayer(player: PlayerData?) {

        // applyPlayerEdit changes this object's name and then serializes the adapter's items. The
        // edit reaches storage when this is the adapter's own item.
        this.player = player

        // Both variables belong to the row layout; position is given this holder, not an index.
        binding.setVariable(BR.item, player)
        binding.setVariable(BR.position, this)
        // Applies the bindings now rather than on the next frame, so a recycled row shows its new
        // player at once.
        binding.executePendingBindings()


        // A null player or name leaves the text empty.
        binding.infoText.setText(player?.name)

    }

    fun onPlayerListClick(view: View) {

        // Throws ClassCastException when the adapter is another type.
        val items = (adapter as GameSettingRecyclerAdapter).getItems()
        // A list of exactly two players is left untouched and nothing is saved; a null list or any
        // other size goes on to save.
        if(items != null && items.size == 2){
            return
        }

        saveDefaultPlayer()

    }



    fun showToast(view: View) {

        // The message comes from min_two_players; a null context shows nothing.
        AppUtils.showToast(context, context?.getString(R.string.min_two_players))

    }



    // 클릭 이벤트 처리
    override fun onClick(view: View) {

    }

    // 롱 클릭 이벤트 처리
    override fun onLongClick(view: View?): Boolean {

        when(view){
            // Compared by reference with the binding's own view.
            binding.infoLayout -> {

                // The adapter's listener decides what a long press does; GameSettingActivity makes
                // it open this row's edit dialog.
                getAdapter()?.itemLongClickListener?.onItemLongClick(this)

            }
        }


        // Returning false leaves the long click unconsumed.
        return false
    }


    // 수정 편집 다이얼로그
    fun showEditDialog(view: View) {

        // Without a context no dialog is shown.
        val context: Context = context ?: return

        // Throws if no player has been bound yet.
        val playerView = PlayerView(context, this.player!!)

        // 편집 다이얼로그 인풋 필요
        var dialog = MaterialDialog(context)
            .title(R.string.str_dialog_edit_title)
            .customView(null, playerView, true, false, true, false)
            .positiveButton(android.R.string.ok, null, { dialog ->

                // Player 데이터를 수정해 저장한다.
                applyPlayerEdit(playerView, this, dialog)

            }).negativeButton(android.R.string.cancel, null, { dialog ->

            })

        // 키보드 바로 올라오게 하기
        AppUtils.showKeyboard(context, playerView.binding?.nameInput!!)

        dialog.show()

    }

    // 플레이어 이름 수정
    private fun applyPlayerEdit(playerView: PlayerView, holder: PlayerSettingViewHolder, dialog: MaterialDialog) {

        // Reads the typed name and writes it into the bound player. It then refreshes the row on
        // Main, and only after that refresh finishes does it serialize and save.
        CoroutineScope(Dispatchers.Default).launch{

            // Read on the Default dispatcher, not on the UI thread.
            val playerData = playerView.getPlayerData()

            // 사용자 입력 데이터 가져오기
            val name = playerData.name
            Timber.debug("playerData : $playerData")

            // Data 업데이트
            holder.player?.name = name

            // 업데이트
            withContext(Dispatchers.Main) {
                // bindingAdapterPosition is RecyclerView.NO_POSITION when the holder is no longer
                // bound to the adapter.
                holder.adapter?.notifyItemChanged(holder.bindingAdapterPosition)
            }

            // Player 데이터를 환경설정에 저장한다.
            val gameSettingAdapter = holder.adapter as GameSettingRecyclerAdapter
            // Serialized after the name change above, so the stored JSON has the new name when the
            // bound player is the adapter's item.
            var items = gameSettingAdapter.getItems()
            var json = JsonHelper.instance?.toJson(items)
            // Same key as saveDefaultPlayer, so each save replaces the whole stored list.
            AppUtils.putString(holder.context, "DEFAULT_GAME_PLAYER_JSON", json)

        }

    }

    /**
     * Inflates view_player_list2 with data binding. The resulting binding must be a
     * BasePlayerButtonsBinding, because the constructor casts it.
     */
    companion object Factory {
        fun create(parent: ViewGroup, listener: SettingViewModel): PlayerSettingViewHolder {

            var layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

            // attachToRoot is false because RecyclerView attaches the row itself.
            var binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_player_list2, parent, false)
            var view = binding.root

            // The parent passed here lets the constructor reach the list's adapter.
            return PlayerSettingViewHolder(parent, view, binding, listener)
        }
    }

}
