/*
 * Shows an ItemModel row in a RecyclerView: create inflates view_result_item, and bind passes the
 * item to bindItem, which sets it on the data binding and applies it at once. The adapter is kept
 * only when it is a CustomMultiItemAdapter.
 */
package holders

import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import app.selleza.databinding.ResultBinding
import items.ItemModel

class SimpleViewHolder (parent: ViewGroup, view: View?, binding: ViewDataBinding): BaseViewHolder(view), View.OnClickListener {
    private val binding: ResultBinding

    init {
        // Requires a ResultBinding, which create provides; any other binding throws
        // ClassCastException.
        this.binding = binding as ResultBinding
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
        // A null item is bound as null, while an item of another type throws ClassCastException.
        bindItem(obj as ItemModel?)

    }

    private fun initViews(){
    }

    private fun initListeners(){
    }

    fun bindItem(model: ItemModel?){
        // Unlike the other holders, this one binds no position variable.
        binding.setVariable(BR.item, model)
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): SimpleViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_result_item, parent, false
            )
            val view: View = binding.root
            return SimpleViewHolder(parent, view, binding)
        }
    }
}
