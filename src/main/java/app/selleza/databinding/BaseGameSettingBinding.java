/*
 * Holds the views of the game setting layout. These are back and save buttons, a toolbar and
 * title, two RecyclerView lists (playerList and winningList) each with a count title and an add
 * button, a NestedScrollView with a ScrollArrowView, and the layout containers. Every view field
 * is final and set once by the constructor. activity and viewModel are the two mutable binding
 * variables; they start null and have no setter in this class.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.setting.GameSettingActivity;
import com.meldatro.apps.selleza.view.ScrollArrowView;

import androidx.databinding.ViewDataBinding;
import com.meldatro.apps.selleza.ui.setting.SettingViewModel;

public abstract class BaseGameSettingBinding extends ViewDataBinding {

    public final AppCompatImageButton addPlayerButton;

    public final AppCompatImageButton addWinningButton;

    public final AppCompatImageButton backButton;

    public final RelativeLayout container;

    public final ConstraintLayout contentLayout;

    public GameSettingActivity activity;

    public SettingViewModel viewModel;

    public final TextView playerCountTitle;

    public final RecyclerView playerList;

    public final AppCompatImageButton saveButton;

    public final ScrollArrowView scrollArrow;

    public final NestedScrollView scrollView;

    public final CustomToolbar toolbar;

    public final TextView titleText;

    public final TextView winningCountTitle;

    public final RecyclerView winningList;

    /**
     * The parameters follow neither the field order nor any grouping, so a caller must match each
     * argument to its position here. Swapping two views of the same type, such as two of the four
     * AppCompatImageButtons, would still compile and bind the wrong view.
     */
    public BaseGameSettingBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, AppCompatImageButton backButton, TextView titleText, RecyclerView playerList, AppCompatImageButton addPlayerButton, ConstraintLayout contentLayout, ScrollArrowView scrollArrow, NestedScrollView scrollView, CustomToolbar toolbar, TextView playerCountTitle, AppCompatImageButton addWinningButton, TextView winningCountTitle, RecyclerView winningList, AppCompatImageButton saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.titleText = titleText;
        this.playerList = playerList;
        this.addPlayerButton = addPlayerButton;
        this.contentLayout = contentLayout;
        this.scrollArrow = scrollArrow;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.playerCountTitle = playerCountTitle;
        this.addWinningButton = addWinningButton;
        this.winningCountTitle = winningCountTitle;
        this.winningList = winningList;
        this.saveButton = saveButton;
    }
}
