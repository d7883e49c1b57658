/*
 * Binds the remove-ads screen: it takes ten views from the mapped bindings array and, on a full
 * rebind, gives two of them click listeners. The constructor's invalidateAll sets the full-rebind
 * bit that executeBindings tests. setActivity only marks bit 0, which that method ignores. Clicks
 * come back through handleClick, which reaches the activity set at click time and does nothing
 * while it is null.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.purchase.RemoveAdsActivity;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

import callback.GeneratedClickListener;
import androidx.databinding.DataBindingComponent;
import purchase.RemoveAdsViewModel;

public class RemoveAdsBinding extends AbstractRemoveAdsBinding implements GeneratedClickListener.ClickCallback {
    /**
     * Maps ids to slots 3 to 9. Slots 0 to 2 (the container, rootLayout and contentLayout) are
     * found by binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout contentLayout;
    public final View.OnClickListener clickListener;
    public final View.OnClickListener resetListener;
    public final RelativeLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 2.
     */
    public long dirtyFlags = -1L;

    public RemoveAdsBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots, indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, RemoveAdsBinding.sViewsWithIds));
    }

    // bit 0: activity changed, bit 2: full rebind
    @Override
    public void invalidateAll() {
        // Assignment drops a pending activity bit. executeBindings() reacts only to bit 2.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((RemoveAdsActivity)variable);
        }
        else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((RemoveAdsViewModel)variable);
        }
        return true;
    }

    public void setActivity(final RemoveAdsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // executeBindings() never tests bit 0, so this flag alone leads to an empty pass.
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setViewModel(final RemoveAdsViewModel viewModel) {
        // No dirty bit or rebind follows this assignment.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after construction the flags are 4, so both listeners are set. A pass triggered
        // only by setActivity sees 1 and skips this block.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.resetListener);
            this.contentLayout.setOnClickListener(this.clickListener);
        }
    }

    public RemoveAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 7 and 9 reach restorePurchaseText, removeAdsText and descriptionText by
        // parameter position, so reordering either side swaps the texts without error.
        super(bindingComponent, root, 0, (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[9], (ConstraintLayout)bindings[0], (NestedScrollView)bindings[5], (LinearLayout)bindings[6], (CustomToolbar)bindings[3], (TextView)bindings[4]);
        this.rootLayout = (RelativeLayout)bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[2];
        this.contentLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        // Through handleClick, number 2 sends contentLayout clicks to onClickRemoveAds and number
        // 1 sends rootLayout clicks to onClickRestorePurchase.
        this.clickListener = new GeneratedClickListener(this, 2);
        this.resetListener = new GeneratedClickListener(this, 1);
        // This call comes last, so the first pass runs with both listener fields set.
        this.invalidateAll();
    }

    @Override
    public final void handleClick(final int sourceId, final View view) {
        // Numbers other than 1 and 2 are ignored, as are clicks that arrive while no activity is
        // set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final RemoveAdsActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickRemoveAds(view);
                }
            }
        }
        else {
            final RemoveAdsActivity activity = this.activity;
            if (activity != null) {
                activity.onClickRestorePurchase(view);
            }
        }
    }

    static {
        RemoveAdsBinding.sViewsWithIds.put(R.id.toolbar, 3);
        RemoveAdsBinding.sViewsWithIds.put(R.id.title_text, 4);
        RemoveAdsBinding.sViewsWithIds.put(R.id.scroll_view, 5);
        RemoveAdsBinding.sViewsWithIds.put(R.id.button_layout, 6);
        RemoveAdsBinding.sViewsWithIds.put(R.id.info_text, 7);
        RemoveAdsBinding.sViewsWithIds.put(R.id.restore_purchase_text, 8);
        RemoveAdsBinding.sViewsWithIds.put(R.id.description_text, 9);
    }
}
