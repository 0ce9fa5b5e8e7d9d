/*
 * Reads and writes ChatReportData, which holds an optional list of report reasons and a required
 * chat message history. fromJson loops over the object's names and sends each listed one to the
 * adapter for its type, then builds the result. toJson writes both fields in RESPONSE_NAMES order
 * into an object the caller has already opened.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ChatMessageHistory
import operation.ChatReportData
import operation.TitleType

object ChatReportAdapter : Adapter<ChatReportData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatReportData {
        var reportReasons: List<TitleType?>? = null
        var chatMessageHistory: ChatMessageHistory? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the outside in: the outer nullable lets the whole list be
                // null, list reads the array, and the inner nullable allows null entries;
                // TitleTypeAdapter parses each entry as an object.
                0 -> reportReasons = TitleTypeAdapter.obj(
                        false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> chatMessageHistory = ChatMessageHistoryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only chatMessageHistory is forced with !!, so a missing history throws while missing
        // reasons become null.
        return ChatReportData(
            reportReasons = reportReasons,
            chatMessageHistory = chatMessageHistory!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatReportData
    ) {
        writer.name("reportReasons")
        TitleTypeAdapter
            .obj(false)
            .nullable()
            .list()
            .nullable().toJson(writer, customScalarAdapters, value.reportReasons)

        writer.name("chatMessageHistory")
        ChatMessageHistoryAdapter.obj(false).toJson(writer, customScalarAdapters, value.chatMessageHistory)
    }

    val RESPONSE_NAMES = listOf("reportReasons", "chatMessageHistory")
}
