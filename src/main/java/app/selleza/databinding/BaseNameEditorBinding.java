/*
 * Shared base of the two name-editor bindings: the constructor takes the views from a two-slot
 * array, and the dirty flag only tracks whether a first pass is pending.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the name editors (view_player_edit, view_winning_edit): the editor view sets
 * the text itself, so nothing is bound to them.
 */
public abstract class BaseNameEditorBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final EditText nameInput;
    public long mDirtyFlags;

    public BaseNameEditorBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.nameInput = (EditText) bindings[1];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        setRootTag(root);
        // Sets flag 4, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view here is bound, so running the bindings only clears the flags.
            this.mDirtyFlags = 0L;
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
}
