/*
 * Binds the game settings layout: it takes views from the mapped bindings array, attaches one
 * click listener to the reset button and links the scroll arrow to the scroll view. Bits in
 * dirtyFlags, written and read under the instance lock, decide what executeBindings applies. The
 * constructor ends with invalidateAll, so the first pass applies both steps. Clicks return through
 * handleClick, which uses whatever activity is set at click time, so changing the activity needs
 * no listener rebinding.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.setting.GameSettingActivity;
import com.meldatro.apps.selleza.view.ScrollArrowView;

import adapter.ViewBindingAdapters;
import callback.GeneratedClickListener;
import androidx.databinding.DataBindingComponent;
import com.meldatro.apps.selleza.ui.setting.SettingViewModel;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

public class GameSettingBinding extends BaseGameSettingBinding implements GeneratedClickListener.ClickCallback {
    /**
     * Maps view ids to slots 3 to 14 of the bindings array. Slots 0 to 2 are found by their
     * binding tags instead, which is why the constructor clears those three tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener resetListener;
    /**
     * Starts with every bit set (-1L). The constructor's invalidateAll then replaces it with 4, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout resetButton;

    public GameSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // bit 0: activity changed, bit 2: full rebind
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending activity bit is dropped. executeBindings() acts
        // only on bit 2 anyway.
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() clears the flags. It reads under the
            // same lock as every write.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.activity == variableId) {
            this.setActivity((GameSettingActivity)variable);
            return true;
        } else if (BR.viewModel == variableId) {
            this.setViewModel((SettingViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    public void setActivity(GameSettingActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0 is recorded, but executeBindings() only tests bit 2, so this rebind changes
            // nothing on screen. handleClick reads the new activity by itself.
            this.dirtyFlags |= 1L;
        }

        // The argument 1 is the activity variable id that setVariable routes here.
        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setViewModel(SettingViewModel viewModel) {
        // Only the reference is stored here. No bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a bit that a setter sets during this
        // pass survives for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Example: after construction the flags are 4, and 4 & 4 is non-zero, so both steps run.
        // After setActivity alone the flags are 1 and nothing runs.
        if ((dirtyFlags & 4L) != 0L) {
            this.resetButton.setOnClickListener(this.resetListener);
            ViewBindingAdapters.bindScrollArrowToScrollView(this.scrollArrow, this.scrollView);
        }

    }

    public GameSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must follow BaseGameSettingBinding's parameter order. A wrong
        // index throws ClassCastException here, or binds the wrong view when the types agree.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[14], (AppCompatImageButton)bindings[8], (TextView)bindings[7], (RecyclerView)bindings[9], (AppCompatImageButton)bindings[6], (ConstraintLayout)bindings[0], (ScrollArrowView)bindings[2], (NestedScrollView)bindings[5], (CustomToolbar)bindings[3], (TextView)bindings[4], (AppCompatImageButton)bindings[12], (TextView)bindings[11], (RecyclerView)bindings[13], (AppCompatImageButton)bindings[10]);
        this.resetButton = (LinearLayout)bindings[1];
        this.resetButton.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollArrow.setTag(null);
        this.setRootTag(root);
        this.resetListener = new GeneratedClickListener(this, 1);
        // This call comes last so that the first executeBindings() finds every field above already
        // assigned.
        this.invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Every click reaches onClickRest whatever its source id. With no activity set, the click
        // is dropped.
        GameSettingActivity activity = this.activity;
        if (activity != null) {
            activity.onClickRest(view);
        }

    }

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.add_player_button, 6);
        sViewsWithIds.put(R.id.game_setting_title, 7);
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.player_list, 9);
        sViewsWithIds.put(R.id.save_button, 10);
        sViewsWithIds.put(R.id.winning_count_title, 11);
        sViewsWithIds.put(R.id.add_winning_button, 12);
        sViewsWithIds.put(R.id.winning_list, 13);
        sViewsWithIds.put(R.id.root_container, 14);
    }
}
