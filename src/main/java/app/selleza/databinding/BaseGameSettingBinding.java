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

import d0.m_2;
import com.meldatro.apps.selleza.ui.setting.SettingViewModel;

/**
 * Holds the game setting screen's views: two lists, their count titles, add buttons, save and back
 * buttons, and scroll helpers. mActivity and mViewModel are the binding variables.
 */
public abstract class BaseGameSettingBinding extends m_2 {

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
     * The argument order follows neither the field order nor any grouping. Back button comes
     * second, the player list before the content layout, and the save button last. Four
     * AppCompatImageButtons, three TextViews and two RecyclerViews share types, so a positional
     * swap compiles and silently binds the wrong view.
     */
    public BaseGameSettingBinding(Object obj, View view, int i, RelativeLayout relativeLayout, AppCompatImageButton appCompatImageButton, TextView textView, RecyclerView recyclerView, AppCompatImageButton appCompatImageButton2, ConstraintLayout constraintLayout, ScrollArrowView scrollArrowView, NestedScrollView nestedScrollView, CustomToolbar customToolbar, TextView textView2, AppCompatImageButton appCompatImageButton3, TextView textView3, RecyclerView recyclerView2, AppCompatImageButton appCompatImageButton4) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.backButton = appCompatImageButton;
        this.titleText = textView;
        this.playerList = recyclerView;
        this.addPlayerButton = appCompatImageButton2;
        this.contentLayout = constraintLayout;
        this.scrollArrow = scrollArrowView;
        this.scrollView = nestedScrollView;
        this.toolbar = customToolbar;
        this.playerCountTitle = textView2;
        this.addWinningButton = appCompatImageButton3;
        this.winningCountTitle = textView3;
        this.winningList = recyclerView2;
        this.saveButton = appCompatImageButton4;
    }
}
