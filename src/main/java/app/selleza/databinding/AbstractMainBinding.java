/*
 * Declares the view fields and the two binding variables of the main screen's binding, while
 * MainBinding adds dirty tracking, listeners and click routing. The constructor passes the root
 * view and local field count to ViewDataBinding and stores each view it receives. The subclass
 * picks those views out of its mapped bindings array. The viewModel and activity variables start
 * null and are assigned by the subclass setters.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.main.MainActivity;
import com.meldatro.apps.selleza.view.ScrollArrowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.ViewDataBinding;
import model.DrawStateModel;

public abstract class AbstractMainBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final AppCompatButton removeAdsButton;
    public final ConstraintLayout mainLayout;
    public final ScrollArrowView scrollArrow;
    public final ImageButton settingButton;
    public final LinearLayout shuffleButton;
    public final CustomToolbar toolbar;
    public final LinearLayout toolbarButton;
    public final TextView titleText;
    /**
     * This constructor leaves both variables null. MainBinding's setActivity and setViewModel fill
     * them in.
     */
    public DrawStateModel viewModel;
    public MainActivity activity;

    /**
     * Views are positional, and this order differs from field order: toolbarButton comes right
     * after removeAdsButton. A subclass must pass them in exactly this sequence, because swapping
     * two views of the same type binds the wrong view without any error.
     */
    public AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, AppCompatButton removeAdsButton, LinearLayout toolbarButton, ConstraintLayout mainLayout, ScrollArrowView scrollArrow, ImageButton settingButton, LinearLayout shuffleButton, CustomToolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.removeAdsButton = removeAdsButton;
        this.toolbarButton = toolbarButton;
        this.mainLayout = mainLayout;
        this.scrollArrow = scrollArrow;
        this.settingButton = settingButton;
        this.shuffleButton = shuffleButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
