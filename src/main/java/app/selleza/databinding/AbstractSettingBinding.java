/*
 * Stores the views and binding variables of the settings screen for SettingBinding, which observes
 * the view model's state and fills titleText, versionText and the click listeners. The constructor
 * passes the root and local field count to ViewDataBinding and assigns each of the eleven views it
 * receives. Nothing here reads or writes dirty flags.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.setting.SettingActivity;
import com.meldatro.apps.selleza.view.ScrollArrowView;

import androidx.databinding.ViewDataBinding;
import com.meldatro.apps.selleza.ui.setting.SettingViewModel;

public abstract class AbstractSettingBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView headerText;
    public final ConstraintLayout contentLayout;
    public final ScrollArrowView scrollArrow;
    public final NestedScrollView scrollView;
    public final LinearLayout container;
    public final CustomToolbar toolbar;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView footerText;
    public final TextView versionText;
    /**
     * Both variables stay null until the setters run. While viewModel is unset, executeBindings()
     * passes a null state to the title.
     */
    public SettingViewModel viewModel;
    public SettingActivity activity;

    /**
     * Parameter order is positional and differs from field order: titleText comes before toolbar,
     * and footerText before footerLayout. Several parameters are TextViews, so a caller that uses
     * the wrong order binds text to the wrong view silently.
     */
    public AbstractSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView headerText, ConstraintLayout contentLayout, ScrollArrowView scrollArrow, NestedScrollView scrollView, LinearLayout container, TextView titleText, CustomToolbar toolbar, TextView footerText, LinearLayout footerLayout, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.scrollArrow = scrollArrow;
        this.scrollView = scrollView;
        this.container = container;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.versionText = versionText;
    }
}
