/*
 * Binding for one result row: setVariable passes the item to setItem, which marks bit 0 and asks
 * for a rebind, and executeBindings then copies the item's name into itemText. The row's root
 * layout is kept but not bound.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import items.ItemModel;
import com.meldatro.apps.selleza.BR;

/**
 * Binds a plain item row: the item's name in itemText.
 */
public class ResultBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final TextView itemText;
    public ItemModel item;
    public long mDirtyFlags;

    public ResultBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots from the layout's tags: root layout 0, item text 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    public ResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.itemText = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.itemText.setTag(null);
        setRootTag(view);
        // Flag 4 makes the first pass write the text even when no item has been set.
        invalidateAll();
    }

    // bit 0: item changed, bit 2: full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem that lands during the pass
            // raises a fresh flag and a fresh rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemModel itemModel = this.item;
        // Mask 5 accepts bit 0 or bit 2: setItem leaves the flags at 1, invalidateAll at 4, and
        // either writes the text; a null item empties the view.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemModel != null ? itemModel.getName() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(ItemModel itemModel) {
        this.item = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding hear the change under BR.item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // Only id 2 is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        // A value that is not an ItemModel throws ClassCastException; null is accepted and clears
        // the text on the next pass.
        setItem((ItemModel) variable);
        return true;
    }
}
