/*
 * Turns a broadcast into a toast of its message.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import common.utils.AppUtils

/**
 * Shows a notification broadcast's "message" extra to the user.
 */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent without the extra shows nothing.
        val message = intent.getStringExtra("message") ?: return
        AppUtils.showToast(context, message)
    }
}
