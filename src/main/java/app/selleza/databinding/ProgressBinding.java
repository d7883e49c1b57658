package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import callback.GeneratedClickListener;
import d0.e_2;
import d0.m_2;
import items.MessageModel;
import holders.MessageViewHolder;

public class ProgressBinding extends BaseProgressBinding implements GeneratedClickListener.ClickCallback {

    /**
     * All three views are tagged, and their tags are cleared in the constructor, so no id-only
     * table is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener clickListener;
    public long mDirtyFlags;

    public ProgressBinding(e_2 dataBindingComponent, View view) {
        // Three slots: container 0, progress bar 1, cancel button 2.
        this(dataBindingComponent, view, m_2.t(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    public ProgressBinding(e_2 dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ProgressBar) objArr[1], (ImageButton) objArr[2], (RelativeLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.progressBar.setTag(null);
        this.cancelButton.setTag(null);
        this.container.setTag(null);
        B(view);
        // Created before markDirtyAll, so the field is already set when the bit-4 pass installs
        // it.
        this.clickListener = new GeneratedClickListener(this, 1);
        markDirtyAll();
    }

    // Applies the pending bindings to the views.
    @Override
    public void k() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 5 is item bit 1 plus initial bit 4. Both views are made visible (0); bit 2 alone
        // leaves them untouched.
        if ((5 & j) != 0) {
            this.progressBar.setVisibility(0);
            this.cancelButton.setVisibility(0);
        }
        // The listener is installed only on the initial pass. A later holder needs no reinstall
        // because onClick reads the holder when the click happens.
        if ((j & 4) != 0) {
            this.cancelButton.setOnClickListener(this.clickListener);
        }
    }

    // Tells whether any binding is still dirty.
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

    // No observable fields are bound.
    @Override
    public boolean u(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void handleClick(int i, View view) {
        MessageViewHolder messageViewHolder = this.progressHolder;
        // A click that arrives before any holder is set is ignored.
        if (messageViewHolder != null) {
            messageViewHolder.onViewClick(view);
        }
    }

    public void setProgressHolder(MessageViewHolder messageViewHolder) {
        this.progressHolder = messageViewHolder;
        synchronized (this) {
            // No branch of k() tests bit 2. It only makes q() report pending work until the next
            // pass.
            this.mDirtyFlags |= 2;
        }
        d(4);
        super.y();
    }

    // Sets a binding variable by its id.
    @Override
    public boolean C(int i, Object obj) {
        if (2 == i) {
            // The id-2 value goes only to CastCheck.check. setItem receives null, so no model is
            // kept and only bit 1 is raised.
            util.CastCheck.check(obj);
            setItem(null);
        } else {
            if (4 != i) {
                return false;
            }
            setProgressHolder((MessageViewHolder) obj);
        }
        return true;
    }

    /**
     * The parameter is never read. The call only raises bit 1, which makes the next pass set both
     * views visible again.
     */
    public void setItem(MessageModel messageModel) {
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        d(2);
        super.y();
    }
}
