package app.selleza.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.meldatro.apps.selleza.data.PlayerData;

import d0.m_2;
import holders.PlayerResultViewHolder;

/**
 * Holds the player row's views plus the item and player binding variables. How those variables
 * reach the views is decided by the subclass.
 */
public abstract class BasePlayerBinding extends m_2 {

    public final LinearLayout container;

    public final AppCompatButton deleteButton;

    public PlayerResultViewHolder item;

    public PlayerData player;

    public final TextView playerName;

    public final LinearLayout playerNameLayout;

    public final RelativeLayout rootLayout;

    public final TextView textView;

    /**
     * The argument order differs from the field order. The sixth and ninth arguments are both
     * TextViews: playerName comes first, then textView.
     */
    public BasePlayerBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatButton appCompatButton, TextView textView, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView2) {
        super(obj, view, i);
        this.container = linearLayout;
        this.deleteButton = appCompatButton;
        this.playerName = textView;
        this.playerNameLayout = linearLayout2;
        this.rootLayout = relativeLayout;
        this.textView = textView2;
    }
}
