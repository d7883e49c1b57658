/*
 * Holds the three views of the progress layout (a ProgressBar, a cancel ImageButton and the
 * RelativeLayout container) plus progressHolder, the MessageViewHolder that ProgressBinding
 * forwards cancel clicks to. The views are final; progressHolder stays null until set.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import holders.MessageViewHolder;

public abstract class BaseProgressBinding extends ViewDataBinding {

    public final ImageButton cancelButton;

    public final RelativeLayout container;

    public final ProgressBar progressBar;

    public MessageViewHolder progressHolder;

    public BaseProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, ImageButton cancelButton, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.container = container;
    }
}
