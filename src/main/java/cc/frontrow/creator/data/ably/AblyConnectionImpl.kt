package cc.frontrow.creator.data.ably

import cc.frontrow.creator.data.ably.entities.AblyCommand
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.ably.entities.AblyMessageState
import cc.frontrow.creator.data.ably.entities.AblyMessageUser
import cc.frontrow.creator.data.ably.mappers.AblyMessageParser
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.model.user.UserRole
import io.ably.lib.realtime.CompletionListener
import io.ably.lib.types.AblyException
import io.ably.lib.types.ErrorInfo
import io.ably.lib.types.Message
import io.ably.lib.util.Serialisation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import timber.log.Timber

class AblyConnectionImpl(
    val channelId: String,
    val ablyWrapper: AblyWrapper,
    val ablyMessageParser: AblyMessageParser
) : AblyConnection, AblyMarker {


    /**
     *  Pass [withModerator] as true to target the "moderator channel" when [role] allows it;
     *  otherwise the "public" channel is used.
     */
    private fun channelName(
        channelId: String,
        id: String,
        type: String,
        role: UserRole?,
        write: Boolean,
        withModerator: Boolean = false
    ): String {
        // For example, channelId "5", id "9", role allowed to moderate, withModerator true and
        // write true give "CHANNEL:5:<rawValue>:9:MODERATOR:WRITE".
        // Shorts share the video channels.
        val contentType = if (type == ContentType.SHORT.rawValue) ContentType.VIDEO.rawValue else type
        var channelName = "CHANNEL:$channelId:$contentType:$id"
        // The moderator channel needs both the flag and a role that can moderate; otherwise the
        // name falls back to PUBLIC.
        val canModerate = role == UserRole.OWNER || role == UserRole.ADMIN || role == UserRole.MODERATOR
        channelName += ":" + if (withModerator && canModerate) "MODERATOR" else "PUBLIC"
        channelName += if (write) ":WRITE" else ":READ"
        return channelName
    }

    /**
     * Moderators read the moderator channel, everyone else the public one; each Ably message
     * becomes the list of messages it carries (a batch carries several).
     */
    override fun subscribeToChannel(contentId: String, contentType: String, userRole: UserRole?): Flow<List<AblyMessage>?> {
        val channelName = channelName(
            channelId = channelId,
            id = contentId,
            type = contentType,
            role = userRole,
            write = false,
            withModerator = true,
        )
        return ablyWrapper.readChannelFlow(channelName).map { ablyMessageParser(it) }
    }

    override suspend fun sendMessage(
        ablyCommand: AblyCommand,
        contentId: String,
        contentType: String,
        message: String,
        messageRef: Long?,
        language: String,
        user: UserProfile
    ): AblyMessageState {
        // channelId must be a decimal number, or toLong throws before anything is sent.
        val ablyComment = AblyMessageData.AblyComment(
            channelId = channelId.toLong(),
            contentId = contentId.toLongOrNull() ?: contentId,
            language = language,
            user = user.toAblyMessageUser(),
            value = message,
            messageRef = messageRef,
        )
        return try {
            publish(contentId, contentType, user.role, ablyCommand, AblyMessage(data = ablyComment), withModerator = false)
            AblyMessageState.Sent
        } catch (e: Exception) {
            Timber.e(e)
            AblyMessageState.Error
        }
    }

    override suspend fun deleteMessage(
        contentId: String,
        contentType: String,
        messageId: String,
        user: UserProfile,
        messageRef: Long
    ): AblyMessageState? {
        val ablyComment = AblyMessageData.AblyComment(
            channelId = channelId.toLong(),
            contentId = contentId.toLongOrNull() ?: contentId,
            deleted = true,
            user = user.toAblyMessageUser(),
            messageRef = messageRef,
        )
        // Deletions always go to the public write channel, whatever the user's role.
        return try {
            publish(contentId, contentType, user.role, AblyCommand.MESSAGE_DELETED, AblyMessage(id = messageId, data = ablyComment), withModerator = false)
            AblyMessageState.Deleted
        } catch (e: Exception) {
            Timber.e(e)
            AblyMessageState.Error
        }
    }

    /**
     * Publishes [message] as [command] for the content, from the user [userId]. Moderation
     * commands (such as approving a flagged comment) pass [withModerator] and go to the moderator
     * write channel; the others to the public one.
     */
    suspend fun sendCommand(
        contentId: String,
        contentType: ContentType,
        userId: String,
        command: AblyCommand,
        message: AblyMessage,
        withModerator: Boolean
    ) {
        AppLogger.logger.debug("user $userId sends ${command.rawValue}")
        val role = if (withModerator) UserRole.MODERATOR else null
        publish(contentId, contentType.rawValue, role, command, message, withModerator)
    }

    private fun UserProfile.toAblyMessageUser() = AblyMessageUser(
        displayName = displayName,
        profileImage = profileImage,
        role = role,
        userId = userId.toLongOrNull() ?: 0,
        username = username,
    )

    /**
     * Suspends until Ably confirms the publish, and throws the AblyException of a failed one.
     */
    private suspend fun publish(
        id: String,
        type: String,
        role: UserRole?,
        command: AblyCommand,
        message: AblyMessage,
        withModerator: Boolean
    ) {
        val channelName = channelName(
            channelId = channelId,
            id = id,
            type = type,
            role = role,
            write = true,
            withModerator = withModerator,
        )
        val data = Serialisation.gson.toJson(message.data)
        AppLogger.logger.debug("messageData $data")
        AppLogger.logger.debug("command is ${command.rawValue}")
        val ablyMessage = Message(command.rawValue, data)
        // The coroutine resumes only when Ably's completion callback arrives.
        suspendCancellableCoroutine<Unit> { continuation ->
            AppLogger.logger.info("publishing data to channel $channelName $ablyMessage")
            ablyWrapper.getRealtime().channels.get(channelName).publish(
                ablyMessage,
                object : CompletionListener {
                    override fun onSuccess() = continuation.resume(Unit)

                    override fun onError(reason: ErrorInfo?) =
                        continuation.resumeWithException(AblyException.fromErrorInfo(reason))
                }
            )
        }
    }
}

/** The connection under the name the comment and details screens use for it. */
typealias AblyChannelPublisher = AblyConnectionImpl
