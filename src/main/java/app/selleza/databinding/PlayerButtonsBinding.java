/*
 * Binds a player setting row whose three ImageButtons call back into the PlayerSettingViewHolder
 * held in item. Each listener is a GeneratedClickListener created once with its own source id.
 * executeBindings installs the listeners when bit 4 is pending, and each click is routed to
 * handleClick, which picks the holder method from that id. setItem marks bit 2 and requests a
 * rebind; setPlayer only stores the value, so nothing in this class displays the player.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldatro.apps.selleza.data.PlayerData;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

import callback.GeneratedClickListener;
import androidx.databinding.DataBindingComponent;
import holders.PlayerSettingViewHolder;

public class PlayerButtonsBinding extends BasePlayerButtonsBinding implements GeneratedClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View.OnClickListener toastListener;

    public final View.OnClickListener listListener;

    public final View.OnClickListener editListener;
    public long mDirtyFlags;

    static {
        // Maps ids to slots 4 to 6; slots 1 to 3 (the three buttons) and slot 0 (the root) are
        // found by binding tag instead.
        sViewsWithIds.put(R.id.row_container, 4);
        sViewsWithIds.put(R.id.info_text, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
    }

    public PlayerButtonsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    public PlayerButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is listButton, slot 3 toastButton and slot 1 editButton; the argument order
        // follows the base constructor, not the slot numbers.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[4], (ImageButton) bindings[2], (ImageButton) bindings[3], (ImageButton) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[5], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // These four views were found by tag, so their tags are cleared once the mapping is done.
        this.listButton.setTag(null);
        this.toastButton.setTag(null);
        this.editButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The id given to each listener chooses the handleClick branch: 1 is edit dialog, 2 is
        // player list, 3 is toast.
        this.toastListener = new GeneratedClickListener(this, 3);
        this.listListener = new GeneratedClickListener(this, 2);
        this.editListener = new GeneratedClickListener(this, 1);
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
        // Each button gets the listener whose id handleClick maps to that button's action.
        if ((dirtyFlags & 4) != 0) {
            this.listButton.setOnClickListener(this.listListener);
            this.toastButton.setOnClickListener(this.toastListener);
            this.editButton.setOnClickListener(this.editListener);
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
            // 4 is the only bit executeBindings tests, so an invalidate is what installs, or
            // reinstalls, the click listeners.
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
        // The holder is read at click time, not when the listeners are installed, so setting item
        // later still takes effect. With item null a click does nothing, and an id other than 1, 2
        // or 3 is ignored.
        if (sourceId == 1) {
            PlayerSettingViewHolder holder = this.item;
            if (holder != null) {
                holder.showEditDialog(view);
                return;
            }
            return;
        }
        if (sourceId != 2) {
            if (sourceId != 3) {
                return;
            }
            PlayerSettingViewHolder holder = this.item;
            if (holder != null) {
                holder.showToast(view);
                return;
            }
            return;
        }
        PlayerSettingViewHolder holder = this.item;
        if (holder != null) {
            holder.onPlayerListClick(view);
        }
    }

    public void setItem(PlayerSettingViewHolder playerSettingViewHolder) {
        this.item = playerSettingViewHolder;
        synchronized (this) {
            // No branch of executeBindings() tests bit 2. It only keeps hasPendingBindings() true
            // until the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setPlayer(PlayerData playerData) {
        // Stores the value only: no dirty bit, no property notification and no rebind.
        this.player = playerData;
    }

    // Sets a binding variable by its id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item carries the PlayerData and BR.position the holder; any other id returns false.
        if (BR.item == variableId) {
            setPlayer((PlayerData) variable);
        } else {
            if (BR.position != variableId) {
                return false;
            }
            setItem((PlayerSettingViewHolder) variable);
        }
        return true;
    }
}
