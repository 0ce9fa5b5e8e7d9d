/*
 * Opens a URL by parsing the string to a Uri and starting an activity with the standard VIEW
 * intent on the captured context.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenUrlAction(
    private val context: Context
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    }
}
