/*
 * For as long as a composable stays composed, registers a receiver for the package-scoped
 * broadcast action. It passes that broadcast's "selected_app" extra to a callback.
 */
package cc.frontrow.creator.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * For a package x.y, this gives the action x.y.SHARE_APP_SELECTED.
 */
internal fun Context.shareAppSelected() = packageName + ".SHARE_APP_SELECTED"

private const val RECEIVER_CODE = 1996
private const val SHARE_ACTION = "SHARE_APP_SELECTED"
private const val KEY_SELECTED_APP = "selected_app"

@Composable
fun SharingSelectedAppLocalReceiverComposable(
  onAppSelected: (String?) -> Unit = {},
) {
  val context = LocalContext.current
  // When the context changes, the old receiver is unregistered and a new one is registered.
  DisposableEffect(context) {
    val intentFilter = IntentFilter(context.shareAppSelected())
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        // The callback receives null if the intent or the extra is absent.
        onAppSelected(intent?.getStringExtra(KEY_SELECTED_APP))
      }
    }

    // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver.
    ContextCompat.registerReceiver(
      context,
      receiver,
      intentFilter,
      ContextCompat.RECEIVER_NOT_EXPORTED
    )
    onDispose { context.unregisterReceiver(receiver) }
  }
}
