/*
 * Binds the progress layout. Its passes make the ProgressBar and cancel button visible and install
 * one click listener that forwards cancel clicks to progressHolder. All three views are found by
 * binding tag, since there is no id map. setVariable accepts the holder under BR.position and a
 * MessageModel under BR.item, but for the latter only a dirty bit is recorded.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import callback.GeneratedClickListener;
import androidx.databinding.DataBindingComponent;
import items.MessageModel;
import holders.MessageViewHolder;
import com.meldatro.apps.selleza.BR;

public class ProgressBinding extends BaseProgressBinding implements GeneratedClickListener.ClickCallback {

    /**
     * null makes mapBindings rely only on binding tags for slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener clickListener;
    public long mDirtyFlags;

    public ProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    public ProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ProgressBar) bindings[1], (ImageButton) bindings[2], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.progressBar.setTag(null);
        this.cancelButton.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the field is already set when the bit-4 pass installs
        // it.
        this.clickListener = new GeneratedClickListener(this, 1);
        invalidateAll();
    }

    // Applies the pending bindings to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 5 joins bit 1 from setItem and bit 4 from invalidateAll, and either one makes both
        // views visible again; e.g. flags 1 give 1 & 5 = 1. Bit 2 from setProgressHolder alone
        // gives 0 and touches no view.
        if ((5 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 4) != 0) {
            this.cancelButton.setOnClickListener(this.clickListener);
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

    @Override
    public final void handleClick(int sourceId, View view) {
        // sourceId is not checked because this binding creates only one listener; with no holder
        // set the click is dropped.
        MessageViewHolder messageViewHolder = this.progressHolder;
        if (messageViewHolder != null) {
            messageViewHolder.onViewClick(view);
        }
    }

    public void setProgressHolder(MessageViewHolder messageViewHolder) {
        this.progressHolder = messageViewHolder;
        synchronized (this) {
            // No branch of executeBindings() tests bit 2. It only makes hasPendingBindings() report
            // pending work until the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    // Sets a binding variable by its id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // The value passed under BR.item is checked and then discarded, since setItem is
            // called with null.
            util.CastCheck.check(variable);
            setItem(null);
        } else {
            if (BR.position != variableId) {
                return false;
            }
            setProgressHolder((MessageViewHolder) variable);
        }
        return true;
    }

    public void setItem(MessageModel messageModel) {
        // The argument is never stored. The call only sets bit 1, notifies BR.item and requests a
        // rebind, so its effect is to show the progress views again on the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
