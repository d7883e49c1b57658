/*
 * Binds the game result layout, mapping five view slots into the base class and holding the
 * activity and view model passed in through setVariable. No view is written from these variables:
 * executeBindings only resets the flags and the setters only store the value. Construction clears
 * the root's binding tag, records the binding on the root view and schedules a first pass through
 * invalidateAll.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.main.GameResultActivity;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

import androidx.databinding.DataBindingComponent;
import model.DrawStateModel;

public class GameResultBinding extends BaseGameResultBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // These ids map to slots 1 to 4; slot 0 is left for the tagged root, which becomes
        // contentLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.result_list, 3);
        sViewsWithIds.put(R.id.root_container, 4);
    }

    public GameResultBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    public GameResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The array order is not the parameter order. Slot 4 is the RelativeLayout container, slot
        // 3 the RecyclerView, slot 0 the ConstraintLayout root, slot 1 the toolbar and slot 2 the
        // title.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[4], (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (CustomToolbar) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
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

    public void setActivity(GameResultActivity gameResultActivity) {
        this.mActivity = gameResultActivity;
    }

    public void setViewModel(DrawStateModel drawStateModel) {
        this.mViewModel = drawStateModel;
    }

    // Sets a binding variable by its id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.activity == variableId) {
            setActivity((GameResultActivity) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((DrawStateModel) variable);
        }
        return true;
    }
}
