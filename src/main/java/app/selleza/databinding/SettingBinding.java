/*
 * Binds the settings screen: it takes 25 views from the mapped bindings array, attaches thirteen
 * click listeners, links the scroll arrow to the scroll view and writes the locale and version
 * texts. It also keeps titleText in step with the view model's state LiveData. Four dirty bits
 * track what changed. executeBindings snapshots them under the lock and applies the static setup
 * only on the full-rebind bit, while the state text refreshes on the state, view model or
 * full-rebind bits. The state LiveData is observed through local field 0, so a change comes back
 * through onFieldChange, sets bit 0 and leads to another pass.
 */
package app.selleza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.meldatro.apps.selleza.custom.toolbar.CustomToolbar;
import com.meldatro.apps.selleza.ui.setting.SettingActivity;
import com.meldatro.apps.selleza.view.ScrollArrowView;

import adapter.ViewBindingAdapters;
import callback.GeneratedClickListener;
import common.utils.AppUtils;
import androidx.databinding.DataBindingComponent;
import locale.LocaleHelper;
import com.meldatro.apps.selleza.ui.setting.SettingViewModel;
import com.meldatro.apps.selleza.R;
import com.meldatro.apps.selleza.BR;

public class SettingBinding extends AbstractSettingBinding implements GeneratedClickListener.ClickCallback {
    /**
     * Only slots 18 to 24 are found by view id. Slots 0 to 17 come from binding tags, and the
     * constructor clears the tag on all eighteen of those views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener blogListener;
    public final TextView blogText;
    public final View.OnClickListener decisionRouletteListener;
    public final TextView decisionRouletteText;
    public final View.OnClickListener selleZaListener;
    public final TextView selleZaText;
    public final View.OnClickListener fingerPickerListener;
    public final TextView fingerPickerText;
    public final View.OnClickListener ladderListener;
    public final TextView ladderText;
    public final LinearLayout languageButton;
    public final View.OnClickListener languageListener;
    public final View.OnClickListener moreAppsListener;
    public final TextView moreAppsText;
    public final View.OnClickListener privacyPolicyListener;
    public final TextView privacyPolicyText;
    public final View.OnClickListener randomGeneratorListener;
    public final TextView randomGeneratorText;
    public final View.OnClickListener ratingListener;
    public final TextView ratingText;
    public final View.OnClickListener sendEmailListener;
    public final TextView sendEmailText;
    public final View.OnClickListener shareListener;
    public final TextView shareText;
    public final LinearLayout themeButton;
    public final View.OnClickListener themeListener;
    public final TextView infoText;
    /**
     * All bits are set until the constructor's invalidateAll leaves only bit 3.
     */
    public long dirtyFlags = -1L;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 25 slots, indexed 0 to 24, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, SettingBinding.sViewsWithIds));
    }

    // bit 0: state LiveData changed, bit 1: activity, bit 2: view model, bit 3: full rebind
    @Override
    public void invalidateAll() {
        // Assigning 8 drops pending bits 0 to 2. Bit 3 alone still re-reads the state, because
        // executeBindings() also includes it in mask 0xD.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the state LiveData registered in
        // executeBindings(). Returning true makes the library schedule a rebind, and false leaves
        // the change unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return this.onViewModelStateChanged((MutableLiveData<String>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false without touching either variable.
        if (BR.activity == variableId) {
            setActivity((SettingActivity)variable);
        }
        else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((SettingViewModel)variable);
        }
        return true;
    }

    public void setActivity(final SettingActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Example: a pass with only this bit computes 2 & 0xD = 0 and 2 & 8 = 0, so nothing is
            // redrawn. The new activity is still used, because handleClick reads the field on each
            // click.
            dirtyFlags |= 2L;
        }
        // The argument 1 matches the activity variable id accepted by setVariable.
        this.notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setViewModel(final SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: flags of 4 give 4 & 0xD = 4, so the next pass re-reads getState(), moves
            // the LiveData registration to the new model and refreshes titleText. Because 4 & 8 =
            // 0, the listener block is skipped.
            dirtyFlags |= 4L;
        }
        // The argument 5 matches the view model variable id accepted by setVariable.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onViewModelStateChanged(final MutableLiveData<String> liveData, final int fieldId) {
        // The library reports a LiveData emission with fieldId 0, which sets bit 0 and returns
        // true so that a rebind is requested. Other field ids are reported as unhandled and set
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String viewModelState = null;
        String locale = null;
        // Snapshot and clear happen in one locked step, so a setter that runs mid-pass sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so that every use below sees the same view model, even if setViewModel runs
        // meanwhile.
        final SettingViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Computed only on a full rebind. Otherwise locale stays null, but it is used only
            // inside the later block guarded by the same bit.
            locale = LocaleHelper.INSTANCE.getLocaleName();
        }
        // 0xD covers bits 0, 2 and 3, so a state emission, a new view model or a full rebind
        // re-reads the state. Bit 1 (activity) alone never does.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            MutableLiveData<String> state = null;
            if (viewModel != null) {
                state = viewModel.getState();
            }
            // Slot 0 observes at most one LiveData, so registering a new one drops the old. A null
            // state, whether from a missing view model or from getState() returning null, removes
            // observation and leaves viewModelState null.
            this.updateLiveDataRegistration(0, state);
            if (state != null) {
                // The value is read after registering, so it reflects the LiveData's current
                // value.
                viewModelState = state.getValue();
            }
        }
        // This static setup runs only on bit 3, that is, after construction or invalidateAll().
        // Nothing else reattaches these listeners or rewrites these texts.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.themeButton.setOnClickListener(this.themeListener);
            this.privacyPolicyText.setOnClickListener(this.privacyPolicyListener);
            this.decisionRouletteText.setOnClickListener(this.decisionRouletteListener);
            this.ladderText.setOnClickListener(this.ladderListener);
            this.selleZaText.setOnClickListener(this.selleZaListener);
            this.fingerPickerText.setOnClickListener(this.fingerPickerListener);
            this.randomGeneratorText.setOnClickListener(this.randomGeneratorListener);
            this.languageButton.setOnClickListener(this.languageListener);
            ViewBindingAdapters.setLocaleText(this.infoText, locale);
            this.moreAppsText.setOnClickListener(this.moreAppsListener);
            this.ratingText.setOnClickListener(this.ratingListener);
            this.shareText.setOnClickListener(this.shareListener);
            this.sendEmailText.setOnClickListener(this.sendEmailListener);
            this.blogText.setOnClickListener(this.blogListener);
            ViewBindingAdapters.bindScrollArrowToScrollView(this.scrollArrow, this.scrollView);
            // Builds the version label from the root view's context on each full rebind: "ver "
            // followed by the version name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, "ver " + AppUtils.getVersionName(getRoot().getContext()));
        }
        // This runs after the listener block, so on a full rebind the title is written last.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            ViewBindingAdapters.setStateText(this.titleText, viewModelState);
        }
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The local field count is 1 here, matching the single state field of onFieldChange().
        // Arguments are positional and must follow AbstractSettingBinding's parameter order.
        super(bindingComponent, root_, 1, (RelativeLayout)bindings[24], (TextView)bindings[22], (ConstraintLayout)bindings[0], (ScrollArrowView)bindings[17], (NestedScrollView)bindings[20], (LinearLayout)bindings[21], (TextView)bindings[2], (CustomToolbar)bindings[18], (TextView)bindings[19], (LinearLayout)bindings[23], (TextView)bindings[11]);
        this.themeButton = (LinearLayout)bindings[1];
        this.themeButton.setTag(null);
        this.privacyPolicyText = (TextView)bindings[10];
        this.privacyPolicyText.setTag(null);
        this.decisionRouletteText = (TextView)bindings[12];
        this.decisionRouletteText.setTag(null);
        this.ladderText = (TextView)bindings[13];
        this.ladderText.setTag(null);
        this.selleZaText = (TextView)bindings[14];
        this.selleZaText.setTag(null);
        this.fingerPickerText = (TextView)bindings[15];
        this.fingerPickerText.setTag(null);
        this.randomGeneratorText = (TextView)bindings[16];
        this.randomGeneratorText.setTag(null);
        this.languageButton = (LinearLayout)bindings[3];
        this.languageButton.setTag(null);
        this.infoText = (TextView)bindings[4];
        this.infoText.setTag(null);
        this.moreAppsText = (TextView)bindings[5];
        this.moreAppsText.setTag(null);
        this.ratingText = (TextView)bindings[6];
        this.ratingText.setTag(null);
        this.shareText = (TextView)bindings[7];
        this.shareText.setTag(null);
        this.sendEmailText = (TextView)bindings[8];
        this.sendEmailText.setTag(null);
        this.blogText = (TextView)bindings[9];
        this.blogText.setTag(null);
        // contentLayout, scrollArrow, titleText and versionText were stored by the super
        // constructor, so only their tags are cleared here.
        this.contentLayout.setTag(null);
        this.scrollArrow.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        this.setRootTag(root_);
        // Numbers 1 to 13 match the cases in handleClick: 1 theme, 2 language, 3 more apps, 4
        // rating, 5 share, 6 send email, 7 blog, 8 privacy policy, 9 decision roulette, 10 ladder,
        // 11 selleZa, 12 finger picker, 13 random generator.
        this.sendEmailListener = new GeneratedClickListener(this, 6);
        this.ratingListener = new GeneratedClickListener(this, 4);
        this.fingerPickerListener = new GeneratedClickListener(this, 12);
        this.languageListener = new GeneratedClickListener(this, 2);
        this.ladderListener = new GeneratedClickListener(this, 10);
        this.privacyPolicyListener = new GeneratedClickListener(this, 8);
        this.decisionRouletteListener = new GeneratedClickListener(this, 9);
        this.shareListener = new GeneratedClickListener(this, 5);
        this.moreAppsListener = new GeneratedClickListener(this, 3);
        this.themeListener = new GeneratedClickListener(this, 1);
        this.randomGeneratorListener = new GeneratedClickListener(this, 13);
        this.selleZaListener = new GeneratedClickListener(this, 11);
        this.blogListener = new GeneratedClickListener(this, 7);
        // Sets bit 3 last, so the first pass finds every listener and view field assigned and runs
        // the full setup.
        this.invalidateAll();
    }

    @Override
    public final void handleClick(final int sourceId, final View view) {
        // Numbers outside 1 to 13 match no case and are ignored.
        switch (sourceId) {
            case 1: {
                // Each case reads the activity once. While none is set, the click has no effect.
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickTheme(view);
                    break;
                }
                break;
            }
            case 2: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickLanguage(view);
                    break;
                }
                break;
            }
            case 3: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickMoreApps(view);
                    break;
                }
                break;
            }
            case 4: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickRating(view);
                    break;
                }
                break;
            }
            case 5: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickShare(view);
                    break;
                }
                break;
            }
            case 6: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickSendEmail(view);
                    break;
                }
                break;
            }
            case 7: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickBlog(view);
                    break;
                }
                break;
            }
            case 8: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickPrivacyPolicy(view);
                    break;
                }
                break;
            }
            case 9: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickDecisionRoulette(view);
                    break;
                }
                break;
            }
            case 10: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickLadder(view);
                    break;
                }
                break;
            }
            case 11: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickSelleZa(view);
                    break;
                }
                break;
            }
            case 12: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickFingerPicker(view);
                    break;
                }
                break;
            }
            case 13: {
                final SettingActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickRandomGenerator(view);
                    break;
                }
                break;
            }
        }
    }

    static {
        // Filled at class load, before any constructor passes the table to mapBindings.
        SettingBinding.sViewsWithIds.put(R.id.toolbar, 18);
        SettingBinding.sViewsWithIds.put(R.id.title_text, 19);
        SettingBinding.sViewsWithIds.put(R.id.scroll_view, 20);
        SettingBinding.sViewsWithIds.put(R.id.setting_container, 21);
        SettingBinding.sViewsWithIds.put(R.id.header_text, 22);
        SettingBinding.sViewsWithIds.put(R.id.footer_layout, 23);
        SettingBinding.sViewsWithIds.put(R.id.root_container, 24);
    }
}
