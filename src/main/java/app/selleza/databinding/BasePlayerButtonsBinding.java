/*
 * Holds the views of one player setting row: three ImageButtons (list, toast and edit), an info
 * text inside an info layout, and the container layouts. item is the PlayerSettingViewHolder that
 * PlayerButtonsBinding calls when one of the buttons is clicked, and player is a plain PlayerData
 * variable. View fields are final and set once by the constructor.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldatro.apps.selleza.data.PlayerData;

import androidx.databinding.ViewDataBinding;
import holders.PlayerSettingViewHolder;

public abstract class BasePlayerButtonsBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageButton editButton;

    public final LinearLayout infoLayout;

    public final TextView infoText;

    public final ImageButton listButton;

    public PlayerSettingViewHolder item;

    public PlayerData player;

    public final RelativeLayout rootLayout;

    public final ImageButton toastButton;

    public BasePlayerButtonsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ImageButton listButton, ImageButton toastButton, ImageButton editButton, LinearLayout infoLayout, TextView infoText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.listButton = listButton;
        this.toastButton = toastButton;
        this.editButton = editButton;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.rootLayout = rootLayout;
    }
}
