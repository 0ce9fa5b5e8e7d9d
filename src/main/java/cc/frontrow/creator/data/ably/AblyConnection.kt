/*
 * Declares the chat-channel contract for one piece of content, identified by content id and type:
 * sending and deleting messages as a given user, and observing the channel's message list as a
 * flow.
 */
package cc.frontrow.creator.data.ably

import cc.frontrow.creator.data.ably.entities.AblyCommand
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageState
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.model.user.UserRole
import kotlinx.coroutines.flow.Flow

interface AblyConnection : AblyMarker {
    /**
     * Returns the state of the sent message; when callers omit them, messageRef is null and
     * language is "en".
     */
    suspend fun sendMessage(
        ablyCommand: AblyCommand,
        contentId: String,
        contentType: String,
        message: String,
        messageRef: Long? = null,
        language: String = "en",
        user: UserProfile
    ): AblyMessageState

    suspend fun deleteMessage(
        contentId: String,
        contentType: String,
        messageId: String,
        user: UserProfile,
        messageRef: Long
    ): AblyMessageState?

    fun subscribeToChannel(contentId: String, contentType: String, userRole: UserRole?): Flow<List<AblyMessage>?>
}
