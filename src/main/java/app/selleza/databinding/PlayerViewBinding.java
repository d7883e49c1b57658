/*
 * Name-editor binding for PlayerView: it keeps the view passed under BR.view and binds nothing, so
 * its flags and view lookup come from BaseNameEditorBinding.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.player.PlayerView;
import androidx.databinding.DataBindingComponent;
import com.meldatro.apps.selleza.BR;

/**
 * Binds the name editor of PlayerView (view_player_edit): the view itself is variable 3.
 */
public class PlayerViewBinding extends BaseNameEditorBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public PlayerView view;

    public PlayerViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two tagged slots: root 0, name field 1.
        super(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    public void setView(PlayerView value) {
        // Stored without marking a rebind, since no binding expression reads it.
        this.view = value;
    }

    // Only id 3 is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.view != variableId) {
            return false;
        }
        // A value that is not a PlayerView throws ClassCastException; null is accepted.
        setView((PlayerView) variable);
        return true;
    }
}
