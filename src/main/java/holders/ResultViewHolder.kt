/*
 * A RecyclerView row holder that inflates view_player_list through data binding, places a
 * DataCallbackView wired to a MapCallback inside the card, and binds a String item. Factory.create
 * inflates the layout and passes the binding and its root to the constructor. The init block then
 * stores the parent, context and adapter before building the callback view. bind casts the item to
 * String? and forwards it to bindValue.
 */
package holders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseViewHolder
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.player.DataCallbackView
import app.selleza.databinding.BaseCardBinding
import com.meldatro.apps.selleza.BR
import com.meldatro.apps.selleza.R
import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter

class ResultViewHolder(parent: ViewGroup, view: View, binding: ViewDataBinding) :
    BaseViewHolder(view),
    View.OnClickListener {

    /**
     * The cast throws if the inflated layout's binding is not a BaseCardBinding.
     */
    private var binding: BaseCardBinding = binding as BaseCardBinding

    init {
        setParent(parent)
        setContext(parent.context)
        // The parent must be a RecyclerView whose adapter is a CustomMultiItemAdapter, otherwise
        // construction fails on these casts.
        val recyclerView = getParent() as RecyclerView
        setAdapter(recyclerView.adapter as CustomMultiItemAdapter)

        initStubOne()
        initStubTwo()
        // This must run after setContext, because addCallbackView dereferences context with !!.
        addCallbackView()
    }

    // 스텁1 초기화
    private fun initStubOne() {


    }

    // 스텁2 초기화
    private fun initStubTwo() {


    }


    override fun bind(item: Any?) {
        bindValue(item as String?)
    }


    fun addCallbackView() {

        // Clearing the container first means repeated calls leave only one callback view.
        binding.container.removeAllViews()

        val dataCallbackView = DataCallbackView(context!!)
        dataCallbackView.setDataCallbackEvent(MapCallback())

        var contentParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // width
            LinearLayout.LayoutParams.WRAP_CONTENT // height
        )
        contentParams.gravity = Gravity.TOP

        binding.container.addView(dataCallbackView, contentParams)
        binding.contentCard.setVisibility(View.VISIBLE)

    }



    fun bindValue(item: String?) {


        binding.setVariable(BR.item, item)
        // The position variable receives the holder itself, not an index.
        binding.setVariable(BR.position, this)
        // This applies the variables immediately rather than on the next frame.
        binding.executePendingBindings()

    }


    override fun onClick(view: View) {

    }



    companion object Factory {
        fun create(parent: ViewGroup): ResultViewHolder {

            var layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

            // attachToRoot is false because RecyclerView attaches the row view itself.
            var binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_player_list, parent, false)
            var view = binding.root

            return ResultViewHolder(parent, view, binding)
        }
    }

}
