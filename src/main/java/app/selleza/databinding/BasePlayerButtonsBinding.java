package app.selleza.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldatro.apps.selleza.data.PlayerData;

import d0.m_2;
import holders.PlayerViewHolder2;

/**
 * Holds the player row's views with list, toast and edit buttons. item receives the button clicks
 * through the subclass.
 */
public abstract class BasePlayerButtonsBinding extends m_2 {

    public final LinearLayout container;

    public final ImageButton editButton;

    public final LinearLayout infoLayout;

    public final TextView infoText;

    public final ImageButton listButton;

    public PlayerViewHolder2 item;

    public PlayerData player;

    public final RelativeLayout rootLayout;

    public final ImageButton toastButton;

    /**
     * The three ImageButtons arrive in the order list, toast, edit. The subclass fills these from
     * slots 2, 3 and 1, so a swap here binds the wrong button.
     */
    public BasePlayerButtonsBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, LinearLayout linearLayout2, TextView textView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.container = linearLayout;
        this.listButton = imageButton;
        this.toastButton = imageButton2;
        this.editButton = imageButton3;
        this.infoLayout = linearLayout2;
        this.infoText = textView;
        this.rootLayout = relativeLayout;
    }
}
