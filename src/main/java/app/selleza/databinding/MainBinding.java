/*
 * Binds the main screen: it takes sixteen views from the mapped bindings array, gives six of them
 * click listeners and links the scroll arrow to the recycler view. The listeners are attached only
 * when executeBindings sees the full-rebind bit, which the constructor sets through invalidateAll.
 * Setting the activity later only marks bit 0 and needs no reattaching. Each click is routed by
 * number through handleClick to a MainActivity method on the activity present at that moment, and
 * is ignored while none is set.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.main.MainActivity;
import com.meldatro.apps.selleza.view.ScrollArrowView;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import adapter.ViewBindingAdapters;
import callback.GeneratedClickListener;
import androidx.databinding.DataBindingComponent;
import model.DrawStateModel;

public class MainBinding extends AbstractMainBinding implements GeneratedClickListener.ClickCallback {
    /**
     * Covers slots 8 to 15 by view id. Slots 0 to 7 are the tagged views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout gameResetButton;
    public final LinearLayout gameSettingButton;
    public final View.OnClickListener gameResetListener;
    public final View.OnClickListener gameSettingListener;
    public final View.OnClickListener removeAdsListener;
    public final View.OnClickListener settingListener;
    public final View.OnClickListener shuffleListener;
    public final View.OnClickListener viewAllResultsListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout viewAllResultsButton;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: one slot per view, indexed 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, MainBinding.sViewsWithIds));
    }

    // bit 0: activity changed, bit 2: full rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending activity bit. executeBindings() acts only on bit 2.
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
        // Only the activity and viewModel ids return true. Any other id leaves both variables
        // untouched and returns false.
        if (BR.activity == variableId) {
            setActivity((MainActivity)variable);
        }
        else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((DrawStateModel)variable);
        }
        return true;
    }

    public void setActivity(final MainActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // executeBindings() tests only bit 2, so bit 0 has no effect there. The rebind is
            // harmless, and clicks pick up the new activity when they happen.
            dirtyFlags |= 1L;
        }
        // The argument 1 matches the activity variable id accepted by setVariable.
        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setViewModel(final DrawStateModel viewModel) {
        // Only the reference is stored: no dirty bit, property notification or rebind follows.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing in one locked step keeps any bit that another thread sets during
        // this pass for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so listeners are attached on the first pass and after
        // explicit invalidation, not after setActivity.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.gameSettingButton.setOnClickListener(this.gameSettingListener);
            this.viewAllResultsButton.setOnClickListener(this.viewAllResultsListener);
            this.gameResetButton.setOnClickListener(this.gameResetListener);
            this.removeAdsButton.setOnClickListener(this.removeAdsListener);
            ViewBindingAdapters.bindScrollArrowToRecyclerView(this.scrollArrow, this.recyclerView);
            this.settingButton.setOnClickListener(this.settingListener);
            this.shuffleButton.setOnClickListener(this.shuffleListener);
        }
    }

    public MainBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Arguments follow AbstractMainBinding's positional order, not field order. For example,
        // slot 14 goes to toolbarButton right after slot 2 for removeAdsButton, slot 15 fills
        // contentLayout and slot 0 fills mainLayout.
        super(bindingComponent, root_, 0, (RelativeLayout)bindings[15], (AppBarLayout)bindings[10], (CollapsingToolbarLayout)bindings[11], (CoordinatorLayout)bindings[8], (RecyclerView)bindings[9], (AppCompatButton)bindings[2], (LinearLayout)bindings[14], (ConstraintLayout)bindings[0], (ScrollArrowView)bindings[7], (ImageButton)bindings[1], (LinearLayout)bindings[4], (CustomToolbar)bindings[12], (TextView)bindings[13]);
        this.gameSettingButton = (LinearLayout)bindings[3];
        this.gameSettingButton.setTag(null);
        this.viewAllResultsButton = (LinearLayout)bindings[5];
        this.viewAllResultsButton.setTag(null);
        this.gameResetButton = (LinearLayout)bindings[6];
        this.gameResetButton.setTag(null);
        // removeAdsButton, mainLayout and the views after them were stored by the super
        // constructor, so only their tags are cleared here.
        this.removeAdsButton.setTag(null);
        this.mainLayout.setTag(null);
        this.scrollArrow.setTag(null);
        this.settingButton.setTag(null);
        this.shuffleButton.setTag(null);
        this.setRootTag(root_);
        // Numbers 1 to 6 pair each listener with a case in handleClick: 1 setting, 2 remove ads, 3
        // game setting, 4 shuffle, 5 view all results, 6 game reset.
        this.viewAllResultsListener = new GeneratedClickListener(this, 5);
        this.gameResetListener = new GeneratedClickListener(this, 6);
        this.gameSettingListener = new GeneratedClickListener(this, 3);
        this.shuffleListener = new GeneratedClickListener(this, 4);
        this.settingListener = new GeneratedClickListener(this, 1);
        this.removeAdsListener = new GeneratedClickListener(this, 2);
        // This call comes last so that the requested first pass finds every view and listener
        // field assigned.
        this.invalidateAll();
    }

    @Override
    public final void handleClick(final int sourceId, final View view) {
        // Any number outside 1 to 6 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // The field is read once per click. A null activity means the click is silently
                // dropped.
                final MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickSetting(view);
                    break;
                }
                break;
            }
            case 2: {
                final MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickRemoveAds(view);
                    break;
                }
                break;
            }
            case 3: {
                final MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickGameSetting(view);
                    break;
                }
                break;
            }
            case 4: {
                final MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickShuffle(view);
                    break;
                }
                break;
            }
            case 5: {
                final MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickViewAllResults(view);
                    break;
                }
                break;
            }
            case 6: {
                final MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickGameReset(view);
                    break;
                }
                break;
            }
        }
    }

    static {
        // Filled at class load, before any constructor hands the table to mapBindings.
        MainBinding.sViewsWithIds.put(R.id.coordinator_layout, 8);
        MainBinding.sViewsWithIds.put(R.id.recycler_view, 9);
        MainBinding.sViewsWithIds.put(R.id.app_bar, 10);
        MainBinding.sViewsWithIds.put(R.id.collapsing_toolbar, 11);
        MainBinding.sViewsWithIds.put(R.id.toolbar, 12);
        MainBinding.sViewsWithIds.put(R.id.title_text, 13);
        MainBinding.sViewsWithIds.put(R.id.toolbar_button, 14);
        MainBinding.sViewsWithIds.put(R.id.root_container, 15);
    }
}
