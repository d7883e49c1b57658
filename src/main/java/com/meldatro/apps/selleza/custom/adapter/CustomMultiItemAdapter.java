/*
 * RecyclerView adapter whose rows come from one shared list of plain objects: getItemViewType
 * sorts each object into a kind by its class, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder passes the object to that holder's bind. Rows remove themselves through
 * refreshHolder, which edits the list and redraws every row.
 */
package com.meldatro.apps.selleza.custom.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import base.BaseViewHolder;
import holders.MessageViewHolder;
import holders.ResultViewHolder;
import holders.SimpleViewHolder;
import items.ItemModel;
import items.MessageModel;

/**
 * Adapter over a list of mixed items: each item kind gets its own row holder. A String is shown
 * in a ResultViewHolder card, an ItemModel in a SimpleViewHolder and a MessageModel in a
 * MessageViewHolder; subclasses add their own kinds.
 */
public class CustomMultiItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_MESSAGE = 2;

    // Long press on a row.
    public interface OnItemLongClickListener {
        void onItemLongClick(BaseViewHolder holder);
    }

    /**
     * getItems hands out this list itself; a caller that changes it must notify the adapter.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private OnItemLongClickListener itemLongClickListener;

    public ArrayList<Object> getItems() {
        return items;
    }

    public OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * Removes the holder's row; the rows pass 0, their delete action. Every row is rebound, since
     * a row's buttons depend on how many rows are left.
     */
    public void refreshHolder(BaseViewHolder holder, int action) {
        // NO_POSITION comes back while the row's place in this adapter is unknown, e.g. during a
        // pending removal; the call then does nothing.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // remove(int) drops the entry by index, not by object.
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // ItemModel is checked before MessageModel; a String or any other object falls to
        // TYPE_TEXT.
        if (item instanceof ItemModel) return TYPE_ITEM;
        if (item instanceof MessageModel) return TYPE_MESSAGE;
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) return SimpleViewHolder.Companion.create(parent);
        if (viewType == TYPE_MESSAGE) return MessageViewHolder.Companion.create(parent);
        // Any type besides the two above, TYPE_TEXT included, gets a ResultViewHolder.
        return ResultViewHolder.Factory.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
