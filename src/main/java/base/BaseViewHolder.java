/*
 * A RecyclerView row holder that carries three back references, each null until its setter runs,
 * and leaves item binding to subclasses through bind.
 */
package base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.selleza.custom.adapter.CustomMultiItemAdapter;

/**
 * Row of a CustomMultiItemAdapter: keeps its parent list, context and adapter, and binds the item
 * the adapter hands it.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private ViewGroup parent;
    private Context context;
    private CustomMultiItemAdapter adapter;

    /**
     * itemView must not be null; the RecyclerView.ViewHolder constructor rejects it.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public ViewGroup getParent() {
        return parent;
    }

    public void setParent(ViewGroup parent) {
        this.parent = parent;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CustomMultiItemAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CustomMultiItemAdapter adapter) {
        this.adapter = adapter;
    }

    // Called by the adapter with the item at this row.
    public abstract void bind(Object item);
}
