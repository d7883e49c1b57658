/*
 * Binds one WinningData entry of a RecyclerView list to the base_winning_buttons layout and lets
 * the user rename or save it. create inflates the binding, and init attaches the holder to the
 * parent RecyclerView's CustomMultiItemAdapter, which the long-click, refresh and save paths all
 * go through. bind stores the item, pushes it into the data binding and sets the title text. The
 * rename dialog and saveWinningJson both end by serializing the adapter's whole item list to JSON
 * on Dispatchers.IO and storing it under DEFAULT_GAME_WINNING_JSON, with UI updates switched to
 * Dispatchers.Main first.
 */
package holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.selleza.data.WinningData
import com.meldatro.apps.selleza.ui.setting.GameSettingRecyclerAdapter
import com.meldatro.apps.selleza.ui.setting.SettingViewModel
import com.meldatro.apps.selleza.BR
import common.utils.AppUtils
import common.utils.JsonHelper
import app.selleza.databinding.BaseWinningButtonsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Timber
import app.ui.player.WinningView

class WinningViewHolder(parent: ViewGroup, view: View?, binding: ViewDataBinding, settingViewModel: SettingViewModel?)
    : BaseViewHolder(view), View.OnClickListener, View.OnLongClickListener {

    private var settingViewModel: SettingViewModel? = null
    private val binding: BaseWinningButtonsBinding
    private var winningData: WinningData? = null

    companion object {
        fun create(parent: ViewGroup, settingViewModel: SettingViewModel?): WinningViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.base_winning_buttons, parent, false)
            val view: View = binding.root
            return WinningViewHolder(parent, view, binding, settingViewModel)
        }
    }

    init {
        this.binding = binding as BaseWinningButtonsBinding
        setParent(parent)
        setContext(parent.context)
        // The parent must already be a RecyclerView whose adapter is a CustomMultiItemAdapter;
        // otherwise these casts throw while the holder is being built.
        adapter = (getParent() as RecyclerView).adapter as CustomMultiItemAdapter
        this.settingViewModel = settingViewModel
        initViews()
        attachLongClick()
    }

    private fun attachLongClick() {
        binding.infoLayout.setOnLongClickListener(this)
    }

    override fun bind(item: Any?) {
        val winningData: WinningData? = item as WinningData?
        bindWinningData(winningData)
    }

    fun bindWinningData(winningData: WinningData?) {
        this.winningData = winningData
        // data binding variable ids: the item and this holder
        binding.setVariable(BR.item, winningData)
        binding.setVariable(BR.position, this)
        binding.executePendingBindings()

        var title: String? = winningData?.name
        // Names containing either marker are passed to AppUtils.getStringByName, and its result
        // becomes the title; any other name is shown unchanged, and a null item gives a null
        // title.
        if (title?.contains("text_for_winning") == true || title?.contains("text_for_bang") == true) {
            title = AppUtils.getStringByName(getContext(), title)
        }
        binding.infoText.setText(title)
    }

    override fun onClick(v: View) {

    }

    override fun onLongClick(view: View?): Boolean {
        if (view == binding.infoLayout) {
            adapter?.itemLongClickListener?.let { it.onItemLongClick(this@WinningViewHolder) }
            // Returning false leaves the long click unconsumed after the adapter's listener has
            // been told.
            return false
        }
        return false
    }

    private fun initViews() {

    }

    fun onItemClick(view: View) {
        // With exactly one item in the list nothing is saved; a null list makes the size check
        // false, so it saves.
        if ((adapter as GameSettingRecyclerAdapter).items?.size == 1) return
        else saveWinningJson()
    }

    fun saveWinningJson() {
        CoroutineScope(Dispatchers.IO).launch {
            // The refresh runs on the main thread and is awaited before the list is serialized on
            // the IO thread.
            withContext(Dispatchers.Main) { adapter?.refreshHolder(this@WinningViewHolder, 0) }
            val items = (adapter as GameSettingRecyclerAdapter).items
            val winningJson = JsonHelper.instance?.toJson(items)
            AppUtils.putString(getContext(), "DEFAULT_GAME_WINNING_JSON", winningJson)
        }
    }

    fun showWinningDialog(view: View) {
        val context = getContext() ?: return

        // bind must have run first, because a null winningData makes this line throw.
        val winningView = WinningView(context, winningData!!)
        val dialog = MaterialDialog(context)
            .title(R.string.text_update_winning_title)
            .customView(view = winningView, scrollable = true, horizontalPadding = true)
            .positiveButton(android.R.string.ok) { onConfirmDialog(winningView, this@WinningViewHolder, it) }
            .negativeButton(android.R.string.cancel) { onCancelDialog(it) }

        // The keyboard is requested for the name input before the dialog is shown.
        AppUtils.showKeyboard(getContext()!!, winningView.binding?.nameInput!!)
        dialog.show()
    }

    private fun onConfirmDialog(winningView: WinningView, holder: WinningViewHolder, dialog: MaterialDialog) {
        CoroutineScope(Dispatchers.IO).launch {
            var winningData: WinningData = winningView.winningData
            Timber.debug("winningData : $winningData")
            // Only the name is copied from the dialog's data; if this holder has no item, the copy
            // is skipped but the list is still redrawn and saved.
            holder.winningData?.name = winningData.name

            withContext(Dispatchers.Main){
                // The position is read when this block runs on the main thread, after the name has
                // been copied.
                holder.adapter?.notifyItemChanged(holder.getAdapterPosition())
            }

            val items: List<Any>? = (holder.adapter as GameSettingRecyclerAdapter).items
            val winningJson = JsonHelper.instance?.toJson(items)
            AppUtils.putString(holder.getContext(), "DEFAULT_GAME_WINNING_JSON", winningJson)
        }
    }

    private fun onCancelDialog(dialog: MaterialDialog) {

    }

    fun showToast(view: View) {
        AppUtils.showToast(getContext(), getContext()?.getString(R.string.toast_winning_place_invalid))
    }
}
