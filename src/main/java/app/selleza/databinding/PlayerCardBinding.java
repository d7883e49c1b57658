/*
 * Data binding for a player card: setVariable routes ids to setters, setPlayer marks bit 0 and
 * asks for a rebind, and executeBindings later writes the player's name into the button. Clicks
 * travel from the button through a GeneratedClickListener back to handleClick, which looks up the
 * holder only at click time. drawState and the other views are kept but not bound.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.meldatro.apps.selleza.data.PlayerData;
import com.meldatro.apps.selleza.BR;

import callback.GeneratedClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import holders.PlayerViewHolder;
import model.DrawStateModel;

/**
 * Binds one player card of the main grid: the button shows the player's name and hands taps to
 * the holder's onDrawClick.
 */
public class PlayerCardBinding extends ViewDataBinding implements GeneratedClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = null;

    public final AppCompatButton button;
    public final CardView cardView;
    public final ImageView drawImage;
    public final TextView nameText;
    public final View overlayView;
    public final View.OnClickListener clickListener;
    public PlayerData player;
    public PlayerViewHolder holder;
    public DrawStateModel drawState;
    public long mDirtyFlags;

    public PlayerCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, all tagged: card 0, button 1, image 2, name 3, overlay 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    public PlayerCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.cardView = (CardView) bindings[0];
        this.button = (AppCompatButton) bindings[1];
        this.drawImage = (ImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.overlayView = (View) bindings[4];
        this.cardView.setTag(null);
        this.button.setTag(null);
        this.drawImage.setTag(null);
        this.nameText.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(view);
        // One listener with source id 1 is made for the card's lifetime; handleClick ignores the
        // id, since only the button gets this listener.
        this.clickListener = new GeneratedClickListener(this, 1);
        // Flag 4 makes the first executeBindings set both the text and the listener.
        invalidateAll();
    }

    // bit 0: player changed, bit 2: full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // raises a new flag instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerData playerData = this.player;
        // Mask 5 covers bit 0 and bit 2: after setPlayer the flags are 1, and 1 & 5 = 1, so the
        // text updates while 1 & 4 = 0 leaves the listener alone. A null player shows an empty
        // button.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, playerData != null ? playerData.getName() : null);
        }
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The holder is read at click time, so a card whose holder was never set ignores taps.
        PlayerViewHolder playerViewHolder = this.holder;
        if (playerViewHolder != null) {
            playerViewHolder.onDrawClick(view);
        }
    }

    public void setPlayer(PlayerData playerData) {
        this.player = playerData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding hear the change under BR.item, the id setVariable maps to the
        // player.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHolder(PlayerViewHolder playerViewHolder) {
        // Stored without a dirty flag or rebind; only handleClick reads it.
        this.holder = playerViewHolder;
    }

    public void setDrawState(DrawStateModel drawStateModel) {
        this.drawState = drawStateModel;
    }

    // Ids 2 player, 4 holder, 5 draw state; any other id returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // Casts follow the id: a value of the wrong type throws ClassCastException, while null
            // is accepted.
            setPlayer((PlayerData) variable);
        } else if (BR.position == variableId) {
            setHolder((PlayerViewHolder) variable);
        } else if (BR.viewModel == variableId) {
            setDrawState((DrawStateModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
