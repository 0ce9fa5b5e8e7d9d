/*
 * Opens a URL string with an ACTION_VIEW intent started from the captured context.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class CommentDialogsWrapperCommentDialogsWrapperClosure8(val context:Context):(String)-> Unit
{
    override fun invoke(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no installed activity handles the URI, the ActivityNotFoundException is caught and
        // the call simply returns.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
