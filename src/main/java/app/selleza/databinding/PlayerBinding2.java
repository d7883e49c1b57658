package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.meldatro.apps.selleza.data.PlayerData;

import callback.GeneratedClickListener;
import d0.e_2;
import d0.m_2;
import holders.PlayerViewHolder;
import model.DrawStateModel;

/**
 * Binds one player card of the main grid: the button shows the player's name and hands taps to
 * the holder's onDrawClick.
 */
public class PlayerBinding2 extends m_2 implements GeneratedClickListener.ClickCallback {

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

    public PlayerBinding2(e_2 dataBindingComponent, View view) {
        // Five slots, all tagged: card 0, button 1, image 2, name 3, overlay 4.
        this(dataBindingComponent, view, m_2.t(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    public PlayerBinding2(e_2 dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.cardView = (CardView) objArr[0];
        this.button = (AppCompatButton) objArr[1];
        this.drawImage = (ImageView) objArr[2];
        this.nameText = (TextView) objArr[3];
        this.overlayView = (View) objArr[4];
        this.cardView.setTag(null);
        this.button.setTag(null);
        this.drawImage.setTag(null);
        this.nameText.setTag(null);
        this.overlayView.setTag(null);
        B(view);
        this.clickListener = new GeneratedClickListener(this, 1);
        markDirtyAll();
    }

    // bit 0: player changed, bit 2: full rebind
    @Override
    public void k() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerData playerData = this.player;
        if ((j & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, playerData != null ? playerData.getName() : null);
        }
        if ((j & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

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

    @Override
    public boolean u(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void handleClick(int i, View view) {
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
        d(2);
        super.y();
    }

    public void setHolder(PlayerViewHolder playerViewHolder) {
        this.holder = playerViewHolder;
    }

    public void setDrawState(DrawStateModel drawStateModel) {
        this.drawState = drawStateModel;
    }

    // Ids 2 player, 4 holder, 5 draw state; any other id returns false.
    @Override
    public boolean C(int i, Object obj) {
        if (2 == i) {
            setPlayer((PlayerData) obj);
        } else if (4 == i) {
            setHolder((PlayerViewHolder) obj);
        } else if (5 == i) {
            setDrawState((DrawStateModel) obj);
        } else {
            return false;
        }
        return true;
    }
}
