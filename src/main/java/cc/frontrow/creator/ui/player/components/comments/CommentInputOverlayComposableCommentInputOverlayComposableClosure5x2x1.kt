/*
 * Opens a URL string in whichever app handles a view intent, hiding the soft keyboard first when a
 * controller was supplied.
 */
package cc.frontrow.creator.ui.player.components.comments

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CommentInputOverlayComposableCommentInputOverlayComposableClosure5x2x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        keyboardController?.hide()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        context.startActivity(intent)
    }
}
