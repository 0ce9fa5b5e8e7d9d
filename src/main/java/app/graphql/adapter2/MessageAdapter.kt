/*
 * Converts a ChatMessage to and from its eight JSON fields, using scalar adapters for text and
 * counts and composed adapters for nested users and reported messages. Each composed adapter is
 * built by chaining obj(), list() and nullable(), and the order of the chain decides which layer
 * may be null. toJson and fromJson use the same chain for each field, so what one writes the other
 * reads back into the same shape.
 */
package app.graphql.adapter2

import app.graphql.operations.ChatMessage
import app.graphql.operations.ReportedMessage
import app.graphql.operations.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter : Adapter<ChatMessage> {

    /**
     * Branch numbers 0 to 7 in fromJson follow this order.
     */
    val RESPONSE_NAMES = listOf("user", "value", "editedAt", "replyCount", "messageRef", "mentionedUsers", "flagged", "reportedMessages")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessage) {
        writer.name("user")
        // nullable() sits outside obj(), so the whole user may be JSON null.
        UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("editedAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.editedAt)
        writer.name("replyCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.replyCount)
        writer.name("messageRef")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageRef)
        writer.name("mentionedUsers")
        // There is no nullable() layer on the list, so mentionedUsers is always written as an
        // array.
        UserAdapter2.obj().list().toJson(writer, customScalarAdapters, value.mentionedUsers)
        writer.name("flagged")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.flagged)
        writer.name("reportedMessages")
        // Read from the inside out: each element is a reported-message object, list() makes the
        // array, and the outer nullable() lets the whole field be null; the elements themselves
        // get no nullable() layer.
        ReportedMessageAdapter.obj()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.reportedMessages)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessage {
        var user: User? = null
        var value: String? = null
        var editedAt: String? = null
        var replyCount: Int? = null
        var messageRef: String? = null
        var mentionedUsers: List<User?>? = null
        var flagged: Boolean? = null
        var reportedMessages: List<ReportedMessage?>? = null

        // Keys may arrive in any order, and a key seen twice overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> editedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> replyCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> messageRef = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> mentionedUsers = UserAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                6 -> flagged = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> reportedMessages = ReportedMessageAdapter.obj()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only value and mentionedUsers are forced with !!. The other six fields may be absent or
        // null and are passed on as null.
        return ChatMessage(
            user,
            value!!,
            editedAt,
            replyCount,
            messageRef,
            mentionedUsers!!,
            flagged,
            reportedMessages
        )
    }
}
