/*
 * Opens the given string as a URI by starting an activity with a VIEW intent from the stored
 * context.
 */
package cc.frontrow.creator.ui.authentication

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenUrl(
	private val context: Context,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        val uri = Uri.parse(url)
        context.startActivity(Intent("android.intent.action.VIEW", uri))
    }
}
