/*
 * Relays the app picked in a share chooser: it reads the chosen component from the extras, logs
 * its package name and rebroadcasts that name under an action prefixed with this app's package.
 */
package cc.frontrow.creator.tools

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import logging.AppLogger

class SharingSelectedAppGlobalReceiver : BroadcastReceiver() {

    companion object {
        const val requestCode = 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val selected = intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ uses the typed lookup; older releases cast, turning any other Parcelable
                // into null.
                bundle.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
            }
        }?.packageName

        AppLogger.log("Sharing content using app $selected")

        context?.sendBroadcast(Intent("${context.packageName}.SHARE_APP_SELECTED").apply {
            // Null reaches here if the extras or the component are missing, and is still sent.
            putExtra("selected_app", selected)
        })
    }
}
