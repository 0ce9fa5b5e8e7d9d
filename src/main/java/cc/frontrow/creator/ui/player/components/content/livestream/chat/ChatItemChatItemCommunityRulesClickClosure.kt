/*
 * Opens the given URL by starting an activity for the standard VIEW intent.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class ChatItemChatItemCommunityRulesClickClosure(
    private val context: Context,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    }
}
