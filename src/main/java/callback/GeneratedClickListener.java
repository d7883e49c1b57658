/*
 * Adapts View.OnClickListener to a binding's handleClick, passing a fixed source id with the
 * clicked view.
 */
package callback;

import android.view.View;

/**
 * Click listener of the bindings: hands each click to the binding with the id of its target.
 */
public class GeneratedClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void handleClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    /**
     * Set once in the constructor, so one callback can tell its listeners apart.
     */
    private final int sourceId;

    public GeneratedClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // A null callback throws here, on the first click.
        callback.handleClick(sourceId, view);
    }
}
