package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import d0.e_2;
import d0.m_2;
import items.ItemModel;

/**
 * Binds a plain item row: the item's name in itemText.
 */
public class ResultBinding extends m_2 {

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final TextView itemText;
    public ItemModel item;
    public long mDirtyFlags;

    public ResultBinding(e_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, m_2.t(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    public ResultBinding(e_2 dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) objArr[0];
        this.itemText = (TextView) objArr[1];
        this.rootLayout.setTag(null);
        this.itemText.setTag(null);
        B(view);
        markDirtyAll();
    }

    // bit 0: item changed, bit 2: full rebind
    @Override
    public void k() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemModel itemModel = this.item;
        if ((j & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemModel != null ? itemModel.getName() : null);
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void markDirtyAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public boolean u(int i, Object obj, int i2) {
        return false;
    }

    public void setItem(ItemModel itemModel) {
        this.item = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        d(2);
        super.y();
    }

    // Only id 2 is accepted.
    @Override
    public boolean C(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        setItem((ItemModel) obj);
        return true;
    }
}
