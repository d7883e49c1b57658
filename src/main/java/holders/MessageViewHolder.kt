/*
 * Shows a MessageModel row in a RecyclerView: create inflates the view_progress layout and builds
 * the holder, and bind hands the item to bindMessage, which pushes it into the data binding. The
 * adapter is kept only when it is a CustomMultiItemAdapter; with any other adapter the field is
 * left unset.
 */
package holders

import app.log.Timber
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.BR
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import app.selleza.databinding.BaseProgressBinding
import items.MessageModel

class MessageViewHolder(parent: ViewGroup, view: View?, binding: ViewDataBinding): BaseViewHolder(view), View.OnClickListener {
    private val binding: BaseProgressBinding

    init {
        // The cast requires a BaseProgressBinding, which create supplies by inflating
        // view_progress; any other binding throws ClassCastException.
        this.binding = binding as BaseProgressBinding
        this.parent = parent
        this.context = parent.context
        if ((this.parent as RecyclerView).adapter is CustomMultiItemAdapter) {
            this.adapter = (this.parent as RecyclerView).adapter as CustomMultiItemAdapter
        }
        initViews()
        initListeners()
    }

    override fun onClick(view: View) {

    }

    override fun bind(obj: Any?) {
        // A null item is allowed and is bound as null, while an item of another type throws
        // ClassCastException.
        bindMessage(obj as MessageModel?)

    }

    private fun initViews(){
    }

    private fun initListeners(){
    }

    fun bindMessage(model: MessageModel?){
        binding.setVariable(BR.item, model)
        // The holder itself, not an index, is bound as the position variable.
        binding.setVariable(BR.position, this)
        binding.executePendingBindings()

        val status: String? = null
        Timber.debug(status)

        if(!TextUtils.isEmpty(status) && status == "0") {
        }
    }

    fun onViewClick(view: View) {
    }

    companion object {
        fun create(parent: ViewGroup): MessageViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_progress, parent, false
            )
            val view: View = binding.root
            return MessageViewHolder(parent, view, binding)
        }
    }
}
