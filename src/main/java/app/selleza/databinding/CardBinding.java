/*
 * Binds a card layout whose views are found but never written to. executeBindings only clears the
 * dirty flags, so item and name are kept for other code to read. Construction maps three view
 * slots, clears the root's binding tag, records this binding on the root view and then calls
 * invalidateAll to schedule the first pass.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import holders.ResultViewHolder;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

public class CardBinding extends BaseCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 0 is not listed because mapBindings fills it with the tagged root view; the ids
        // listed here fill slots 1 and 2.
        sViewsWithIds.put(R.id.content_card, 1);
        sViewsWithIds.put(R.id.card_container, 2);
    }

    public CardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    public CardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[2], (CardView) bindings[1], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Nothing is bound to the views; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Tells whether any binding is still dirty.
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

    // No observable fields are bound.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(ResultViewHolder resultViewHolder) {
        this.item = resultViewHolder;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Sets a binding variable by its id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A String under BR.item becomes name and a ResultViewHolder under BR.position becomes
        // item. Neither setter marks anything dirty. Any other id returns false, so the caller
        // knows the variable is not handled here.
        if (BR.item == variableId) {
            setName((String) variable);
        } else {
            if (BR.position != variableId) {
                return false;
            }
            setItem((ResultViewHolder) variable);
        }
        return true;
    }
}
