/*
 * Shows one player's result in a RecyclerView from a PlayerData item. create inflates
 * view_player_result, and bind passes the item to bindPlayer. bindPlayer fills the data binding,
 * then sets the name text and the tint of the name layout by hand.
 */
package holders

import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.meldatro.apps.selleza.data.PlayerData
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.BR
import common.utils.AppUtils
import app.selleza.databinding.BasePlayerBinding
import model.DrawStateModel

class PlayerResultViewHolder(parent: ViewGroup, view: View?, binding: ViewDataBinding, drawState: DrawStateModel?) : BaseViewHolder(view), View.OnClickListener {
    private val binding: BasePlayerBinding
    private var playerData: PlayerData? = null

    private var drawState: DrawStateModel? = null

    init {
        this.binding = binding as BasePlayerBinding
        this.parent = parent
        this.context = parent.context
        // The cast runs without a type check, so the parent RecyclerView must already have a
        // CustomMultiItemAdapter set, or construction throws.
        this.adapter = (this.parent as RecyclerView).adapter as CustomMultiItemAdapter

        this.drawState = drawState
        initViews()
        initListeners()
    }

    override fun onClick(view: View) {
    }

    private fun initViews() {
    }

    private fun initListeners() {

    }

    override fun bind(obj: Any?) {
        bindPlayer(obj as PlayerData?)
    }

    /**
     * 뷰바인딩
     */
    fun bindPlayer(model: PlayerData?) {
        playerData = model

        binding.setVariable(BR.item, model)
        binding.setVariable(BR.position, this)
        // Applies the bindings now instead of on the next frame, so the text and tint set below
        // replace whatever the layout bound.
        binding.executePendingBindings()

        var nameString = model?.winningData?.name
        // Only these two names are treated as resource keys and passed to
        // AppUtils.getStringByName; any other name, or a null one, is shown unchanged.
        if (nameString.equals("text_for_winning") || nameString.equals("text_for_bang")) {
            nameString = AppUtils.getStringByName(context, nameString)
        }
        binding.textView.setText(nameString)

        context?.let {
            // Requires a non-null model with a color resource id, since the !! throws on null.
            binding.playerNameLayout.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(it, model?.color!!))
        }
    }

    companion object {
        fun create(parent: ViewGroup, drawState: DrawStateModel?): PlayerResultViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_player_result, parent, false
            )
            val view: View = binding.root
            return PlayerResultViewHolder(parent, view, binding, drawState)
        }
    }
}
