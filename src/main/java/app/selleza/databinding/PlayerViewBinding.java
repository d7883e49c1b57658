package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.player.PlayerView;
import d0.e_2;
import d0.m_2;

/**
 * Binds the name editor of PlayerView (view_player_edit): the view itself is variable 3, the name field
 * is nameInput.
 */
public class PlayerViewBinding extends m_2 {

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final EditText nameInput;
    public PlayerView view;
    public long mDirtyFlags;

    public PlayerViewBinding(e_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, m_2.t(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    public PlayerViewBinding(e_2 dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) objArr[0];
        this.nameInput = (EditText) objArr[1];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        B(view);
        markDirtyAll();
    }

    // The editor sets the text itself; nothing is bound to the views.
    @Override
    public void k() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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

    public void setView(PlayerView value) {
        this.view = value;
    }

    // Only id 3 is accepted.
    @Override
    public boolean C(int i, Object obj) {
        if (3 != i) {
            return false;
        }
        setView((PlayerView) obj);
        return true;
    }
}
