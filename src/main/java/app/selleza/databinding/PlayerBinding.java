/*
 * Binds one player row: the player's name is copied into playerName when a player is set or the
 * whole binding is invalidated, and the other views are only mapped. setPlayer marks bit 1 and
 * requests a rebind, and invalidateAll sets bit 4. executeBindings takes and clears the flags
 * under the lock, then writes the name only if either bit was pending. setItem stores item without
 * marking anything dirty.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.meldatro.apps.selleza.data.PlayerData;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

import androidx.databinding.DataBindingComponent;
import holders.PlayerResultViewHolder;

public class PlayerBinding extends BasePlayerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // playerName is slot 1 but has no id entry, so mapBindings finds it by its binding tag,
        // like the root in slot 0.
        sViewsWithIds.put(R.id.row_container, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.player_name_layout, 4);
        sViewsWithIds.put(R.id.result_text, 5);
    }

    public PlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    public PlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[2], (AppCompatButton) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[5]);
        // All bits stay set until invalidateAll narrows the flags to 4.
        this.mDirtyFlags = -1L;
        this.playerName.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setItem(PlayerResultViewHolder playerResultViewHolder) {
        // Only stores the holder; since no flag is set and no rebind is requested, changing it
        // never triggers executeBindings.
        this.item = playerResultViewHolder;
    }

    public void setPlayer(PlayerData playerData) {
        this.player = playerData;
        synchronized (this) {
            // Bit 1 marks a new player, and executeBindings() picks it up through mask 5.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // Applies the pending bindings to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setPlayer that runs during the pass sets bit 1 again
            // and gets its own pass.
            this.mDirtyFlags = 0L;
        }
        String name = null;
        PlayerData playerData = this.player;
        long nameDirtyFlags = dirtyFlags & 5;
        // Tracing the flags: after construction they are 4, and 4 & 5 = 4, so the name is written.
        // After setPlayer they are 1, and 1 & 5 = 1, so it is written again. A null player still
        // reaches setText, with a null name.
        if (nameDirtyFlags != 0 && playerData != null) {
            name = playerData.getName();
        }
        if (nameDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, name);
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

    // Sets a binding variable by its id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item carries a PlayerData and BR.position the PlayerResultViewHolder; a value of the
        // wrong type under either id throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setPlayer((PlayerData) variable);
        } else {
            if (BR.position != variableId) {
                return false;
            }
            setItem((PlayerResultViewHolder) variable);
        }
        return true;
    }
}
