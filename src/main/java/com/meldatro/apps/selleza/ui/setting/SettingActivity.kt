/*
 * The app settings screen: theme and language pickers, share and e-mail intents, and links opened
 * by URI. Each picker saves the choice and then calls restart, which only sets result 5 and
 * finishes. Any actual restart is left to the caller. The title is put into
 * SettingViewModel.state.
 */
package com.meldatro.apps.selleza.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.selleza.databinding.AbstractSettingBinding
import base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.meldatro.apps.selleza.R
import common.utils.AppUtils
import locale.LocaleHelper

/**
 * App settings and links. A theme or language choice is saved and returns result 5, so the main
 * screen restarts the app with it.
 */
class SettingActivity : BaseActivity<AbstractSettingBinding, SettingViewModel>(
    R.layout.activity_setting,
    SettingViewModel::class
) {

    override fun onCreateBase(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupBaseToolbar(binding.toolbar)
        // value is set directly rather than posted, because this runs on the main thread.
        viewModel.state.value = getString(R.string.title_setting)
    }

    override fun onRestoreBase(savedInstanceState: Bundle?) {
    }

    fun onClickTheme(view: View) {
        // modes and names are parallel lists, so the tapped index picks from both.
        val modes = listOf(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES)
        val names = listOf(getString(R.string.text_theme_system), getString(R.string.text_theme_light), getString(R.string.text_theme_dark))
        // indexOf gives -1 for a stored mode outside these three.
        val current = modes.indexOf(AppUtils.getInt(this, "theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
        MaterialDialog(this).title(R.string.text_theme)
            .listItemsSingleChoice(items = names, initialSelection = current, waitForPositiveButton = false) { dialog, index, _ ->
                dialog.dismiss()
                AppUtils.putInt(this, "theme", modes[index])
                // The mode is applied at once as well as stored, so it takes effect before the
                // screen closes.
                AppCompatDelegate.setDefaultNightMode(modes[index])
                restart()
            }
            .show()
    }

    fun onClickLanguage(view: View) {
        // language_codes must follow the same order and length as language_names, since the index
        // from the names list picks the code.
        val codes = resources.getStringArray(R.array.language_codes)
        MaterialDialog(this).title(R.string.text_language)
            .listItemsSingleChoice(R.array.language_names, initialSelection = codes.indexOf(LocaleHelper.getLanguage(this)), waitForPositiveButton = false) { dialog, index, _ ->
                dialog.dismiss()
                LocaleHelper.setLanguage(this, codes[index])
                restart()
            }
            .show()
    }

    private fun restart() {
        // Finishing straight after setResult hands 5 back to the caller.
        setResult(5)
        finish()
    }

    fun onClickMoreApps(view: View) = openUrl(R.string.url_more_apps)

    fun onClickRating(view: View) = openUrl(R.string.url_rating)

    fun onClickShare(view: View) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share_message, getString(R.string.url_share)))
        // The chooser lets the user pick which app shares the message, which embeds the url_share
        // link.
        startActivity(Intent.createChooser(intent, getString(R.string.text_share)))
    }

    fun onClickSendEmail(view: View) {
        // ACTION_SENDTO with a mailto URI limits the choice to e-mail apps.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email_address))))
    }

    fun onClickBlog(view: View) = openUrl(R.string.url_blog)

    fun onClickPrivacyPolicy(view: View) = openUrl(R.string.url_privacy_policy)

    fun onClickDecisionRoulette(view: View) = openUrl(R.string.url_decision_roulette)

    fun onClickLadder(view: View) = openUrl(R.string.url_ladder)

    fun onClickSelleZa(view: View) = openUrl(R.string.url_selleza)

    fun onClickFingerPicker(view: View) = openUrl(R.string.url_finger_picker)

    fun onClickRandomGenerator(view: View) = openUrl(R.string.url_random_generator)

    private fun openUrl(resId: Int) {
        // Every link is a string resource, so each can be given per locale.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(resId))))
    }
}
