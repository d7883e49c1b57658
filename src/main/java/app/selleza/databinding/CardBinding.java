package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import d0.e_2;
import d0.m_2;
import holders.ResultViewHolder;

public class CardBinding extends BaseCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 1 is contentCard and slot 2 is container, matching the constructor casts. Slot 0 is
        // the tagged root.
        sViewsWithIds.put(2131296330, 1);
        sViewsWithIds.put(2131296329, 2);
    }

    public CardBinding(e_2 dataBindingComponent, View view) {
        // Three slots: the root plus the two id-only views above.
        this(dataBindingComponent, view, m_2.t(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    public CardBinding(e_2 dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[2], (CardView) objArr[1], (RelativeLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        B(view);
        markDirtyAll();
    }

    // Nothing is bound to the views; only the dirty flags are cleared.
    @Override
    public void k() {
        // The flags are ignored, so setName and setItem raise no bits. Showing name would need
        // both a bit and a branch here.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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

    public void setItem(ResultViewHolder resultViewHolder) {
        // Stored only; no dirty bit is raised and no view is updated.
        this.item = resultViewHolder;
    }

    public void setName(String str) {
        this.name = str;
    }

    // Sets a binding variable by its id.
    @Override
    public boolean C(int i, Object obj) {
        // Only ids 2 and 4 are accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (2 == i) {
            setName((String) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setItem((ResultViewHolder) obj);
        }
        return true;
    }
}
