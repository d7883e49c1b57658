package app.selleza.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import d0.m_2;
import holders.MessageViewHolder;

/**
 * Holds the progress layout's views. progressHolder receives cancel-button clicks through the
 * subclass.
 */
public abstract class BaseProgressBinding extends m_2 {

    public final ImageButton cancelButton;

    public final RelativeLayout container;

    public final ProgressBar progressBar;

    public MessageViewHolder progressHolder;

    public BaseProgressBinding(Object obj, View view, int i, ProgressBar progressBar, ImageButton imageButton, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.cancelButton = imageButton;
        this.container = relativeLayout;
    }
}
