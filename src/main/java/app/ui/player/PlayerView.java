/*
 * Shows a player's name in an editable text field and copies each edit into a PlayerData object.
 * The constructor clones the given data, inflates a data-bound layout into this RelativeLayout,
 * fills the name field and only then attaches listeners. Because of that order, the initial fill
 * is not written back into the model. The text watcher writes into whatever object getPlayerData
 * returns when a change occurs.
 */
package app.ui.player;

import androidx.databinding.DataBindingUtil;

import app.selleza.databinding.PlayerViewBinding;

import callback.ApplyCallback;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.meldatro.apps.selleza.data.PlayerData;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

import java.util.Objects;

/**
 * All three fields are public, so callers can read or replace the binding, the model and the
 * callback directly.
 */
public class PlayerView extends RelativeLayout {
    public PlayerViewBinding binding;
    public PlayerData playerData;
    /**
     * Defaults to a PlayerViewCallback instance, whose apply has an empty body.
     */
    public ApplyCallback callback = new PlayerViewCallback();

    public PlayerView(Context context) {
        // Starts from a fresh PlayerData, which the four-argument constructor then clones like any
        // other input.
        this(context, new PlayerData());
    }

    public PlayerView(Context context, PlayerData playerData) {
        this(context, playerData, null);
    }

    public PlayerView(Context context, PlayerData playerData, AttributeSet attrs) {
        this(context, playerData, attrs, 0);
    }

    /**
     * Every shorter constructor ends here, passing a null AttributeSet and style 0 unless given; a
     * null playerData makes clone throw NullPointerException, which is caught and rethrown as is.
     */
    public PlayerView(Context context, PlayerData playerData, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // clone() may throw a checked exception; it is passed on unchanged
        try {
            // Typing edits this clone, reached through getPlayerData.
            this.playerData = playerData.clone();
            inflateBinding(context);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement is never reached; it only gives
            // the catch block a way to end.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Empty hook, run by inflateBinding after the binding variable is set and before the name
     * field is filled.
     */
    public final void initViews() {

    }

    public final void initData() {

    }

    /**
     * Passing this view as parent with attachToRoot set to true makes the inflated views children
     * of this RelativeLayout.
     */
    public final void inflateBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // layout resource of PlayerViewBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.view_player_edit, this, true);
        if (binding != null) {
            // data-binding variable id 3 receives this view
            binding.setVariable(BR.view, this);
        }

        initViews();
        initData();

        // Runs last because it needs both the cloned playerData and the inflated nameInput.
        updateNameView();
    }

    public final void updateNameView() {
        // An empty name leaves the field and caret untouched; a null name is not equal to "" and
        // so takes this branch.
        if(!"".equals(playerData.getName())) {
            if (binding != null && binding.nameInput != null) {
                binding.nameInput.setText(playerData.getName());
            }
            // If the binding or nameInput is absent while the name is non-empty, requireNonNull
            // throws NullPointerException. Otherwise the caret goes after the last character: for
            // "Ana" the selection is set to offset 3.
            Editable cursor = (binding != null && binding.nameInput != null) ? binding.nameInput.getText() : null;
            Objects.requireNonNull(cursor);
            Selection.setSelection(cursor, cursor.length());
        }

        // Listeners are added after setText, so filling the field does not fire onTextChanged.
        attachListeners();
    }

    public final void attachListeners() {
        if (binding != null && binding.nameInput != null) {
            binding.nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                // The watcher fetches the model through the getter on every change, so after
                // setPlayerData the edits go to the new object instead of the clone.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // update each keystroke
                    getPlayerData().setName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
        }

        if (binding != null && binding.nameInput != null) {
            // Gaining focus requests a relayout of the field; losing focus calls clearFocus on it.
            binding.nameInput.setOnFocusChangeListener((v, hasFocus) -> {
                if(hasFocus) {
                    if(binding != null && binding.nameInput != null) {
                        binding.nameInput.requestLayout();
                    }
                } else {
                    if(binding != null && binding.nameInput != null) {
                        binding.nameInput.clearFocus();
                    }
                }
            });
        }
    }

    public final PlayerViewBinding getBinding() {
        return binding;
    }

    public final PlayerData getPlayerData() {
        return playerData;
    }

    /**
     * Stores the given object without cloning it and leaves nameInput's text as is; the new object
     * receives the text only when the user next types.
     */
    public final void setPlayerData(PlayerData playerData) {
        this.playerData = playerData;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
