/*
 * Chooses the binding class for a layout id: getDataBinder compares the id with each layout
 * constant in turn and builds that binding over the inflated view, whose constructor then finds
 * its child views. Lookups by tag, by view arrays and of variable names are not answered by this
 * table.
 */
package com.meldatro.apps.selleza;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selleza.databinding.CardBinding;
import app.selleza.databinding.GameResultBinding;
import app.selleza.databinding.GameSettingBinding;
import app.selleza.databinding.MainBinding;
import app.selleza.databinding.PlayerBinding;
import app.selleza.databinding.PlayerCardBinding;
import app.selleza.databinding.PlayerButtonsBinding;
import app.selleza.databinding.PlayerViewBinding;
import app.selleza.databinding.ProgressBinding;
import app.selleza.databinding.RemoveAdsBinding;
import app.selleza.databinding.ResultBinding;
import app.selleza.databinding.SettingBinding;
import app.selleza.databinding.WinningBinding;
import app.selleza.databinding.WinningButtonsBinding;

/**
 * Maps each data-binding layout of the app to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The first equal id wins; each binding's constructor takes the view and maps its tagged
        // children itself.
        if (layoutId == R.layout.abstract_main) return new MainBinding(component, view);
        if (layoutId == R.layout.activity_game_result) return new GameResultBinding(component, view);
        if (layoutId == R.layout.activity_game_setting) return new GameSettingBinding(component, view);
        if (layoutId == R.layout.activity_setting) return new SettingBinding(component, view);
        if (layoutId == R.layout.activity_remove_ads) return new RemoveAdsBinding(component, view);
        // Class names do not follow layout names here, e.g. view_player_list binds CardBinding and
        // view_player_list2 PlayerButtonsBinding, so a change must keep the pairs in this list
        // matched.
        if (layoutId == R.layout.view_player_list) return new CardBinding(component, view);
        if (layoutId == R.layout.view_player_list2) return new PlayerButtonsBinding(component, view);
        if (layoutId == R.layout.base_winning_buttons) return new WinningButtonsBinding(component, view);
        if (layoutId == R.layout.view_player_edit) return new PlayerViewBinding(component, view);
        if (layoutId == R.layout.view_winning_edit) return new WinningBinding(component, view);
        if (layoutId == R.layout.view_player_card) return new PlayerCardBinding(component, view);
        if (layoutId == R.layout.view_result_item) return new ResultBinding(component, view);
        if (layoutId == R.layout.view_player_result) return new PlayerBinding(component, view);
        if (layoutId == R.layout.view_progress) return new ProgressBinding(component, view);
        // Any other id gets null, which tells the caller this mapper has no binding for the
        // layout.
        return null;
    }

    // No layout of the app uses merge roots.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so a lookup by tag finds no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for every id, so no variable id is turned back into a name here.
        return null;
    }
}
