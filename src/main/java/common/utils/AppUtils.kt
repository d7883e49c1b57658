/*
 * Stateless helpers: typed access to one private preferences file named after the package, dp
 * conversion, ad sizing, vibration, toasts, the soft keyboard and resource lookup by name. Every
 * preference write uses apply, which queues the write to disk without blocking the caller.
 */
package common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.gms.ads.AdSize
import settings.AdSettings

/**
 * Preferences, resources and small screen helpers shared by the screens.
 */
object AppUtils {

    /**
     * All getters and setters share this one file, so keys such as remove_ads and theme are seen
     * by every screen.
     */
    private fun prefs(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, defValue: String?): String? = prefs(context).getString(key, defValue)

    /**
     * Only resolves the resource; preferences are not involved.
     */
    fun getString(context: Context, resId: Int): String = context.getString(resId)

    fun putString(context: Context?, key: String, value: String?) {
        // A null context throws NullPointerException.
        prefs(context!!).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean = prefs(context).getBoolean(key, defValue)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun getInt(context: Context, key: String, defValue: Int): Int = prefs(context).getInt(key, defValue)

    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    /**
     * Fractions are truncated; 8 dp at density 3.0 gives 24 px.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    // An adaptive banner as wide as the screen.
    fun getAdSize(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        // The width in dp is truncated; 1080 px at density 2.75 gives 392.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt())
    }

    /**
     * A name with no matching string resource comes back as the name itself.
     */
    fun getAdUnitId(context: Context, name: String): String = getStringByName(context, name) ?: ""

    // Test ads are asked for in debuggable builds.
    fun isTestMode(): Boolean = AdSettings.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun vibrate(context: Context, milliseconds: Long) {
        // Returns quietly when there is no vibrator service.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        // API 26 and later use a one-shot effect at default strength; older versions use the plain
        // duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }

    fun showToast(context: Context?, message: String?) {
        // A null context shows nothing.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showKeyboard(context: Context, view: View) {
        // Focus comes first, because the input method is shown for the focused view.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The string resource with this name, or the name itself when there is none.
     */
    @JvmStatic
    fun getStringByName(context: Context?, name: String?): String? {
        // A null context or name returns the name unchanged, which may itself be null.
        if (context == null || name == null) return name
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        // getIdentifier returns 0 when no string has that name, for example a plain player name,
        // and the name is then shown as is.
        return if (id == 0) name else context.getString(id)
    }

    /**
     * Reads the versionName of this app's own package.
     */
    @JvmStatic
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
