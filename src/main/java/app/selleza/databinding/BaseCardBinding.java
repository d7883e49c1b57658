package app.selleza.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import d0.m_2;
import holders.ResultViewHolder;

/**
 * Holds the result card's views. item and name are stored by the subclass but never written to a
 * view.
 */
public abstract class BaseCardBinding extends m_2 {

    public final LinearLayout container;

    public final CardView contentCard;

    public ResultViewHolder item;

    public String name;

    public final RelativeLayout rootLayout;

    public BaseCardBinding(Object obj, View view, int i, LinearLayout linearLayout, CardView cardView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.container = linearLayout;
        this.contentCard = cardView;
        this.rootLayout = relativeLayout;
    }
}
