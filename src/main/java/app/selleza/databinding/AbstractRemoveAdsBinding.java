/*
 * Holds the view references and the two binding variables for the remove-ads screen, while
 * RemoveAdsBinding supplies listener setup and rebinding. The constructor only forwards the root
 * and local field count to ViewDataBinding and stores the eight views it receives. The viewModel
 * and activity variables stay null until the subclass sets them.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.purchase.RemoveAdsActivity;

import androidx.databinding.ViewDataBinding;
import purchase.RemoveAdsViewModel;

public abstract class AbstractRemoveAdsBinding extends ViewDataBinding {
    public final TextView restorePurchaseText;
    public final TextView removeAdsText;
    public final TextView descriptionText;
    public final ConstraintLayout containerLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout buttonLayout;
    public final CustomToolbar toolbar;
    public final TextView titleText;
    public RemoveAdsViewModel viewModel;
    public RemoveAdsActivity activity;

    /**
     * Parameters are positional. RemoveAdsBinding passes slots 8, 7 and 9 of its bindings array as
     * restorePurchaseText, removeAdsText and descriptionText, so these three TextViews depend on
     * this exact order.
     */
    public AbstractRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView restorePurchaseText, TextView removeAdsText, TextView descriptionText, ConstraintLayout containerLayout, NestedScrollView scrollView, LinearLayout buttonLayout, CustomToolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restorePurchaseText = restorePurchaseText;
        this.removeAdsText = removeAdsText;
        this.descriptionText = descriptionText;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.buttonLayout = buttonLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
