package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.main.GameResultActivity;

import d0.e_2;
import d0.m_2;
import model.DrawStateModel;

public class GameResultBinding extends BaseGameResultBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // These slot numbers must match the constructor casts: 1 toolbar, 2 title, 3 recycler
        // view, 4 container. Slot 0 is the tagged content layout.
        sViewsWithIds.put(2131296827, 1);
        sViewsWithIds.put(2131296828, 2);
        sViewsWithIds.put(2131296707, 3);
        sViewsWithIds.put(2131296328, 4);
    }

    public GameResultBinding(e_2 dataBindingComponent, View view) {
        // Five slots: the root plus the four id-only views above.
        this(dataBindingComponent, view, m_2.t(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    public GameResultBinding(e_2 dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[4], (RecyclerView) objArr[3], (ConstraintLayout) objArr[0], (CustomToolbar) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        B(view);
        markDirtyAll();
    }

    // Nothing is bound to the views; only the dirty flags are cleared.
    @Override
    public void k() {
        // The flags are ignored, so the setters raise no bits and no view changes after binding.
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

    public void setActivity(GameResultActivity gameResultActivity) {
        // Stored only; no dirty bit is raised and no view is updated.
        this.mActivity = gameResultActivity;
    }

    public void setViewModel(DrawStateModel drawStateModel) {
        this.mViewModel = drawStateModel;
    }

    // Sets a binding variable by its id.
    @Override
    public boolean C(int i, Object obj) {
        // This layout accepts ids 1 and 5, unlike the 2 and 4 of the row bindings. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (1 == i) {
            setActivity((GameResultActivity) obj);
        } else {
            if (5 != i) {
                return false;
            }
            setViewModel((DrawStateModel) obj);
        }
        return true;
    }
}
