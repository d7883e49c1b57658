/*
 * Holds the views of the game result layout plus two binding variables, mActivity and mViewModel.
 * Each view field is final and assigned once by the constructor, which GameResultBinding feeds
 * from its mapped bindings array. The two variables start null and are filled through
 * GameResultBinding's setVariable. localFieldCount is passed straight to ViewDataBinding.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.main.GameResultActivity;

import androidx.databinding.ViewDataBinding;
import model.DrawStateModel;

public abstract class BaseGameResultBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final ConstraintLayout contentLayout;

    public GameResultActivity mActivity;

    public DrawStateModel mViewModel;

    public final RecyclerView recyclerView;

    public final CustomToolbar toolbar;

    public final TextView titleText;

    public BaseGameResultBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, RecyclerView recyclerView, ConstraintLayout contentLayout, CustomToolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
