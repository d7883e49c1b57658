/*
 * Robolectric tests of the settings screen, opened from the main screen's setting button with the
 * intent that click started. Theme and language choices go through a MaterialDialog list. The test
 * clicks a row, then checks the stored preference, the applied night mode or locale, and that the
 * screen finishes with result 5. The main screen answers result 5 by starting the splash screen
 * and finishing. Link rows are checked only through the intents they start.
 */
package com.meldatro.apps.selleza

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.selleza.databinding.SettingBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.meldatro.apps.selleza.ui.setting.SettingActivity
import com.meldatro.apps.selleza.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private lateinit var main: MainScreen

    private fun open(): SettingActivity {
        main = MainScreen()
        main.binding.settingButton.performClick()
        val activity = Robolectric.buildActivity(SettingActivity::class.java, main.nextStarted()).setup().get()
        idle()
        return activity
    }

    /**
     * Casts the activity's binding to this layout's generated type, for direct view access.
     */
    private val SettingActivity.views get() = binding as SettingBinding

    private fun choose(index: Int) {
        // Uses the dialog that the preceding button click opened. Its list must lay out during the
        // first idle before a row's holder can be found.
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    // The choice comes back to the main screen as result 5, which restarts the app from the splash screen.
    private fun assertRestarts(activity: SettingActivity) {
        assertTrue(activity.isFinishing)
        assertEquals(5, shadowOf(activity).resultCode)
        // Hands result 5 to main by hand, paired with the intent main started for a result, and
        // then expects the splash screen to start.
        shadowOf(main.activity).receiveResult(shadowOf(main.activity).nextStartedActivityForResult.intent, 5, null)
        assertEquals(SplashActivity::class.java.name, main.nextStarted()!!.component!!.className)
        assertTrue(main.activity.isFinishing)
    }

    @Test
    fun showsTitleLanguageAndVersion() {
        val activity = open()
        // These expected texts hold for the default English resources.
        assertEquals("Settings", activity.views.titleText.text.toString())
        assertEquals("English", activity.views.infoText.text.toString())
        assertEquals("ver 1.0.0", activity.views.versionText.text.toString())
    }

    @Test
    fun themeChoiceIsSavedAppliedAndRestarts() {
        val activity = open()
        activity.views.themeButton.performClick()
        // Row 2 of the theme list stores and applies MODE_NIGHT_YES.
        choose(2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs().getInt("theme", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Applying the theme recreates the open screens itself, the main screen with them.
        assertTrue(activity.isFinishing)
        assertEquals(5, shadowOf(activity).resultCode)
        // Resets the process-wide default night mode so later tests start from the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun languageChoiceIsSavedAndAppliedAfterTheRestart() {
        val activity = open()
        activity.views.languageButton.performClick()
        // Row 2 of the language list stores ko.
        choose(2)
        assertEquals("ko", prefs().getString("language", null))
        assertRestarts(activity)
        // A settings screen built after the restart shows Korean text and resolves Korean strings,
        // so the stored language applies to screens created later.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("한국어", (again.binding as SettingBinding).infoText.text.toString())
        assertEquals("당첨", again.getString(R.string.text_for_winning))
        // Clears the stored language for later tests.
        prefs().edit().remove("language").commit()
    }

    @Test
    fun eachLinkStartsItsIntent() {
        val activity = open()
        val v = activity.views
        val links = listOf(
            v.moreAppsText to R.string.url_more_apps, v.ratingText to R.string.url_rating, v.blogText to R.string.url_blog,
            v.privacyPolicyText to R.string.url_privacy_policy, v.decisionRouletteText to R.string.url_decision_roulette,
            v.ladderText to R.string.url_ladder, v.selleZaText to R.string.url_selleza,
            v.fingerPickerText to R.string.url_finger_picker, v.randomGeneratorText to R.string.url_random_generator)
        // Each click must start an ACTION_VIEW intent whose data is exactly that row's URL
        // resource. nextStartedActivity takes one intent per click, which keeps each click paired
        // with its own intent.
        for ((view: TextView, url) in links) {
            view.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(activity.getString(url), intent.dataString)
        }
        v.sendEmailText.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail row uses a mailto: URI built from the email address resource.
        assertEquals("mailto:" + activity.getString(R.string.email_address), mail.dataString)
        v.shareText.performClick()
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser does, so
        // the share text is read from the inner intent.
        @Suppress("DEPRECATION")
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.getString(R.string.url_share)))
    }
}
