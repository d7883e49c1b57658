/*
 * Shows a WinningData's name in an editable text field and copies each edit back into a cloned
 * WinningData. The constructor clones the data, inflates a data-bound layout into this
 * RelativeLayout, fills the field and only then attaches listeners. If the name equals the key
 * "text_for_winning", the field shows the string resource of that name instead. The model keeps
 * the key until the user edits the text.
 */
package app.ui.player;

import androidx.databinding.DataBindingUtil;

import app.selleza.databinding.WinningBinding;

import common.utils.AppUtils;

import callback.ApplyCallback;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.meldatro.apps.selleza.data.WinningData;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

import java.util.Objects;

/**
 * The binding, model and callback fields are public, so callers can reach or replace them
 * directly.
 */
public class WinningView extends RelativeLayout {
    public WinningBinding binding;
    public WinningData winningData;
    /**
     * Defaults to a WinningViewCallback instance, whose apply has an empty body.
     */
    public ApplyCallback callback = new WinningViewCallback();

    public WinningView(Context context) {
        // Starts from a new WinningData, which the four-argument constructor then clones.
        this(context, new WinningData());
    }

    public WinningView(Context context, WinningData winningData) {
        this(context, winningData, null);
    }

    public WinningView(Context context, WinningData winningData, AttributeSet attrs) {
        this(context, winningData, attrs, 0);
    }

    /**
     * The shorter constructors all end here with a null AttributeSet and style 0 unless given; a
     * null winningData makes clone throw NullPointerException, which is caught and rethrown
     * unchanged.
     */
    public WinningView(Context context, WinningData winningData, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // clone() may throw a checked exception; it is passed on unchanged
        try {
            // Typing edits this clone, reached through getWinningData.
            this.winningData = winningData.clone();
            inflateBinding(context);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, so this throw statement is never reached; it
            // only ends the catch block.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Empty hook, called after the binding variable is set and before the name field is filled.
     */
    public final void initViews() {

    }

    public final void initData() {

    }

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this RelativeLayout.
     */
    public final void inflateBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // layout resource of WinningBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.view_winning_edit, this, true);
        if (binding != null) {
            // data-binding variable id 3 receives this view
            binding.setVariable(BR.view, this);
        }

        initViews();
        initData();

        // Called last, once both winningData and nameInput exist.
        updateNameView();
    }

    public final void updateNameView() {
        // An empty name skips filling the field and placing the caret; a null name is not equal to
        // "" and so enters this branch.
        if(!"".equals(winningData.getName())) {
            String name = winningData.getName();
            // Only the displayed text changes here: winningData keeps "text_for_winning", because
            // the watcher is not yet attached when setText runs.
            if("text_for_winning".equals(name)) {
                name = AppUtils.INSTANCE.getStringByName(getContext(), name);
            }
            if (binding != null && binding.nameInput != null) {
                binding.nameInput.setText(name);
            }
            // If the binding or nameInput is missing, requireNonNull throws NullPointerException.
            // Otherwise the caret goes to the end of the shown text, whose length may differ from
            // the stored key's.
            Editable cursor = (binding != null && binding.nameInput != null) ? binding.nameInput.getText() : null;
            Objects.requireNonNull(cursor);
            Selection.setSelection(cursor, cursor.length());
        }

        // Attaching listeners after setText keeps the initial fill from reaching onTextChanged.
        attachListeners();
    }

    public final void attachListeners() {
        if (binding != null && binding.nameInput != null) {
            binding.nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                // Each change stores the field's full text. So once the user edits a resolved key,
                // the model holds the displayed words instead of "text_for_winning".
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // update each keystroke
                    getWinningData().setName(s.toString());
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

    public final WinningBinding getBinding() {
        return binding;
    }

    public final WinningData getWinningData() {
        return winningData;
    }

    /**
     * Keeps the given object as is, with no clone, and does not update nameInput; the object
     * receives text only on the next edit.
     */
    public final void setWinningData(WinningData winningData) {
        this.winningData = winningData;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
