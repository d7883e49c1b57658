/*
 * ApplyCallback whose apply ignores its argument map and does nothing.
 */
package app.ui.player;

import java.util.HashMap;

import callback.ApplyCallback;

public final class PlayerViewCallback implements ApplyCallback {
    @Override
    public void apply(HashMap args) {

    }
}
