/*
 * Saves the chosen language code through AppUtils and builds a context whose resources use it;
 * wrap also makes that locale the process default, which getLocaleName then reads. A screen shows
 * the choice only if its context passes through wrap.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import common.utils.AppUtils
import java.util.Locale

/**
 * The app's language: a saved language code ("" follows the system) applied to each screen.
 */
object LocaleHelper {
    private const val KEY_LANGUAGE = "language"
    /**
     * Read once, when the object is first used and so before any wrap call changes the default; an
     * empty code therefore returns to this locale.
     */
    private val systemLocale: Locale = Locale.getDefault()

    // The name of the language the screens show, in that language.
    fun getLocaleName(): String {
        val locale = Locale.getDefault()
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }

    fun getLanguage(context: Context): String = AppUtils.getString(context, KEY_LANGUAGE, "") ?: ""

    fun setLanguage(context: Context, language: String) {
        AppUtils.putString(context, KEY_LANGUAGE, language)
    }

    // A context whose resources use the saved language.
    fun wrap(context: Context): Context {
        val language = getLanguage(context)
        val locale = if (language.isEmpty()) systemLocale else Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
