package cc.frontrow.creator.data.ably

import ablyutil.Serialisation
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cc.frontrow.creator.data.ably.entities.AblyCommand
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.mapper.toContentType
import cc.frontrow.creator.data.model.exception.NetworkException
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.user.UserRole
import io.ably.lib.types.Message
import kotlin.coroutines.suspendCoroutine
import logging.AppLogger
import mappers.AblyMessageParser
import profile.UserProfile
import realtime.ContinuationCompletionListener
import roles.canModerate

class AblyConnectionImpl(
    private val channelId: String,
    private val ablyWrapper: AblyWrapper,
    val ablyMessageParser: AblyMessageParser
) : AblyMarker {


    /**
     *  Pass [withModerator] as true to target the "moderator channel" when [role] allows it;
     *  otherwise the "public" channel is used.
     */
    private fun channelName(
        channelId: String,
        id: String,
        type: ContentType,
        role: UserRole,
        write: Boolean,
        withModerator: Boolean = false
    ): String {
        // For example, channelId "5", id "9", role allowed to moderate, withModerator true and
        // write true give "CHANNEL:5:<rawValue>:9:MODERATOR:WRITE".
        var channelName = "CHANNEL:$channelId:${type.toContentType().rawValue}:$id"
        // The moderator channel needs both the flag and a role that can moderate; otherwise the
        // name falls back to PUBLIC.
        channelName += ":" + if (withModerator && role.canModerate()) "MODERATOR" else "PUBLIC"
        channelName += if (write) ":WRITE" else ":READ"
        return channelName
    }

    override suspend fun deleteComment(
        commentId: String,
        type: ContentType,
        messageId: String,
        userProfile: UserProfile,
        timestamp: Long
    ) {
        // channelId and commentId must be decimal numbers, or toLong throws NumberFormatException
        // before anything is sent.
        val ablyComment = AblyMessageData.AblyComment(
            postId = channelId.toLong(),
            commentId = commentId.toLong(),
            timestamp = timestamp,
        )
        val message = AblyMessage(
            id = messageId,
            data = ablyComment,
            timestamp = timestamp
        )
        // Deletions always go to the public write channel, whatever the user's role.
        publish(
            id = commentId,
            type = type,
            role = userProfile.role,
            command = AblyCommand.MESSAGE_DELETED,
            message = message,
            withModerator = false
        )
    }



    /**
     * Suspends until Ably confirms the publish, or throws NetworkException when the device has no
     * validated network.
     */
    private suspend fun publish(
        id: String,
        type: ContentType,
        role: UserRole,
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
        val ablyMessage = Message(command.rawValue, data!!)
        val cm = ablyWrapper.networkRepository.context.getSystemService(ConnectivityManager::class.java)
        val cap = cm.getNetworkCapabilities(cm.activeNetwork)
        // Only a validated network counts: a connected network that has not passed validation also
        // leads to NetworkException.
        val hasNetwork = cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        if (hasNetwork) {
            // The coroutine resumes only when ContinuationCompletionListener receives Ably's
            // completion callback.
            suspendCoroutine<Unit> { continuation ->
                AppLogger.logger.info("publishing data to channel $channelName $ablyMessage")
                ablyWrapper.getRealtime().channels.get(channelName).publish(
                    ablyMessage,
                    ContinuationCompletionListener(continuation, 1)
                )
            }
        } else {
            throw NetworkException("No internet connection")
        }
    }
}
