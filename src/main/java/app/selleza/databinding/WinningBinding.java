package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.player.WinningView;
import d0.e_2;
import d0.m_2;

/**
 * Binds the name editor of WinningView (view_winning_edit): the view itself is variable 3.
 */
public class WinningBinding extends BaseNameEditorBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public WinningView view;

    public WinningBinding(e_2 dataBindingComponent, View view) {
        // Two tagged slots: root 0, name field 1.
        super(dataBindingComponent, view, m_2.t(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    public void setView(WinningView value) {
        this.view = value;
    }

    // Only id 3 is accepted.
    @Override
    public boolean C(int i, Object obj) {
        if (3 != i) {
            return false;
        }
        setView((WinningView) obj);
        return true;
    }
}
