/*
 * Holds the views of one player row (name text, delete button, result text and their layouts) plus
 * two variables. player is the PlayerData whose name PlayerBinding writes into playerName, and
 * item is the PlayerResultViewHolder. Views are final and set once by the constructor; the
 * variables stay null until the subclass setters run.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.meldatro.apps.selleza.data.PlayerData;

import androidx.databinding.ViewDataBinding;
import holders.PlayerResultViewHolder;

public abstract class BasePlayerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatButton deleteButton;

    public PlayerResultViewHolder item;

    public PlayerData player;

    public final TextView playerName;

    public final LinearLayout playerNameLayout;

    public final RelativeLayout rootLayout;

    public final TextView textView;

    public BasePlayerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, AppCompatButton deleteButton, TextView playerName, LinearLayout playerNameLayout, RelativeLayout rootLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.deleteButton = deleteButton;
        this.playerName = playerName;
        this.playerNameLayout = playerNameLayout;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
