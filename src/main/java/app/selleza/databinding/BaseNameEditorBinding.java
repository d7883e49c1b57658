package app.selleza.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import d0.m_2;

/**
 * Holds the views of the name editors (view_player_edit, view_winning_edit): the editor view sets
 * the text itself, so nothing is bound to them.
 */
public abstract class BaseNameEditorBinding extends m_2 {

    public final LinearLayout rootLayout;
    public final EditText nameInput;
    public long mDirtyFlags;

    public BaseNameEditorBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0);
        this.rootLayout = (LinearLayout) objArr[0];
        this.nameInput = (EditText) objArr[1];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        B(view);
        markDirtyAll();
    }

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
}
