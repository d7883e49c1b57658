/*
 * Holds the views of a card layout (an outer RelativeLayout, a CardView and an inner LinearLayout)
 * plus two plain variables, item and name, that CardBinding fills through its setters. The view
 * fields are final and set once by the constructor.
 */
package app.selleza.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import holders.ResultViewHolder;

public abstract class BaseCardBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final CardView contentCard;

    public ResultViewHolder item;

    public String name;

    public final RelativeLayout rootLayout;

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, CardView contentCard, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentCard = contentCard;
        this.rootLayout = rootLayout;
    }
}
