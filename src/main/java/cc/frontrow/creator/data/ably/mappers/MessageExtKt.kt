/*
 * Decodes an Ably Message's data string with Gson into the AblyMessageData subtype chosen by the
 * message name. toAblyMessage copies clientId, id and timestamp, then passes the data text and the
 * name to toAblyMessageData. That method's when picks the target type: livestream state, presence,
 * or any of the eight comment-related names in commentMessageTypes, which all share one
 * AblyComment shape.
 */
@file:JvmName("MessageExtKt")

package cc.frontrow.creator.data.ably.mappers

import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.ably.lib.types.Message

private const val MESSAGE_NAME_LIVESTREAM_STATE = "livestreamState"
private const val MESSAGE_NAME_THREAD_MESSAGE_EDITED = "threadMessageEdited"
private const val MESSAGE_NAME_THREAD_MESSAGE = "threadMessage"
private const val MESSAGE_NAME_MESSAGE_REACTION_DELETED = "messageReactionDeleted"
private const val MESSAGE_NAME_MESSAGE_REACTION = "messageReaction"
private const val MESSAGE_NAME_THREAD_MESSAGE_DELETED = "threadMessageDeleted"
private const val MESSAGE_NAME_MESSAGE_EDITED = "messageEdited"
private const val MESSAGE_NAME_MESSAGE = "message"
private const val MESSAGE_NAME_PRESENCE = "presence"
const val MESSAGE_NAME_MESSAGE_DELETED = "messageDeleted"

/**
 * Edits, deletions, thread replies and reactions all decode to the same AblyComment type.
 */
private val commentMessageTypes = listOf(
    MESSAGE_NAME_MESSAGE_DELETED,
    MESSAGE_NAME_MESSAGE_EDITED,
    MESSAGE_NAME_MESSAGE,
    MESSAGE_NAME_THREAD_MESSAGE_DELETED,
    MESSAGE_NAME_THREAD_MESSAGE_EDITED,
    MESSAGE_NAME_THREAD_MESSAGE,
    MESSAGE_NAME_MESSAGE_REACTION,
    MESSAGE_NAME_MESSAGE_REACTION_DELETED
)

/**
 * Without an explicit gson argument, each call builds a new Gson instance.
 */
fun Message.toAblyMessage(gson: Gson = Gson()) =
    AblyMessage(
        clientId = clientId,
        id = id,
        data = data.toString().toAblyMessageData(name, gson),
        timestamp = timestamp
    )

fun String.toAblyMessageData(messageName: String, gson: Gson = Gson()): AblyMessageData {
    return when (messageName) {
        MESSAGE_NAME_LIVESTREAM_STATE -> gson.fromJson(
            this,
            object : TypeToken<AblyMessageData.AblyLivestreamState>() {}.type
        )
        MESSAGE_NAME_PRESENCE -> gson.fromJson(
            this,
            object : TypeToken<AblyMessageData.LivestreamPresenceData>() {}.type
        )
        in commentMessageTypes -> gson.fromJson(
            this,
            object : TypeToken<AblyMessageData.AblyComment>() {}.type
        )
        else -> throw IllegalStateException("ably message not implemented for type: $messageName")
    }
}
