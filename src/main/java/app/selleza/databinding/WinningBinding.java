/*
 * Name-editor binding for WinningView: it keeps the view passed under BR.view and binds nothing,
 * so its flags and view lookup come from BaseNameEditorBinding.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.player.WinningView;
import androidx.databinding.DataBindingComponent;
import com.meldatro.apps.selleza.BR;

/**
 * Binds the name editor of WinningView (view_winning_edit): the view itself is variable 3.
 */
public class WinningBinding extends BaseNameEditorBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public WinningView view;

    public WinningBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two tagged slots: root 0, name field 1.
        super(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    public void setView(WinningView value) {
        // Stored without marking a rebind, since no binding expression reads it.
        this.view = value;
    }

    // Only id 3 is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.view != variableId) {
            return false;
        }
        // A value that is not a WinningView throws ClassCastException; null is accepted.
        setView((WinningView) variable);
        return true;
    }
}
