/*
 * Fetches one page of chat history for a channel and content item as an Apollo query. The
 * constructor holds the GraphQL variables, serializeVariables writes them out, document() and id()
 * identify the request, and adapter() parses the reply into ChatHistoryData. The same request also
 * fetches the list of report reasons alongside the messages. Each edge and the pageInfo carry a
 * cursor string, the same type the Cursor variable takes. equals and hashCode cover all eight
 * variables, so two queries match only when every argument does.
 */
package app.graphql.operations

import app.graphql.ChatMessageSelections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.ChatReportAdapter
import app.graphql.types.ChatMessageOrderBy
import app.graphql.types.QueryType
import cc.frontrow.creator.data.type.ChatMessageFilterBy
import cc.frontrow.creator.data.type.ContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class ChatHistoryQuery(
    val ChannelID: String,
    val ContentID: String,
    val ContentType: ContentType,
    val Cursor: Optional<String?>,
    val Limit: Optional.Present<Int?>,
    val MessageRef: Optional<String?>,
    val FilterOption: Optional<ChatMessageFilterBy?>,
    val OrderOption: Optional.Present<ChatMessageOrderBy?>
) : Query<ChatHistoryData> {
    override fun name(): String 
        = "ChatHistory"

    /**
     * Variable names here must match the keys written by serializeVariables. FilterOption and
     * OrderOption feed the filterBy and orderBy arguments, so renaming either side alone breaks
     * the request.
     */
    override fun document(): String
        = "query ChatHistory(\$ChannelID: ID!, \$ContentID: ID!, \$ContentType: ContentType!, \$Cursor: String, \$Limit: Int, \$MessageRef: ID, \$FilterOption: ChatMessageFilterBy, \$OrderOption: ChatMessageOrderBy) { reportReasons { title type } chatMessageHistory(ChannelID: \$ChannelID, ContentID: \$ContentID, ContentType: \$ContentType, Cursor: \$Cursor, Limit: \$Limit, MessageRef: \$MessageRef, filterBy: \$FilterOption, orderBy: \$OrderOption) { edges { cursor node { id timestamp reactions { reaction count myReactionID } data { user { userId username profileImage displayName role blocked badgeURL subscriptionColor subscriptionID subscriptionTitle } value editedAt replyCount messageRef mentionedUsers { userId username } flagged reportedMessages { state reportReasonType messageRef id userID } } } } pageInfo { hasNextPage endCursor } } }"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatHistoryQuery) return false

        if (ChannelID != other.ChannelID) return false
        if (ContentID != other.ContentID) return false
        if (ContentType != other.ContentType) return false
        if (Cursor != other.Cursor) return false
        if (Limit != other.Limit) return false
        if (MessageRef != other.MessageRef) return false
        if (FilterOption != other.FilterOption) return false
        if (OrderOption != other.OrderOption) return false

        return true
    }

    /**
     * Folds each property in with the usual multiply-by-31 step, over the same fields as equals,
     * so equal queries hash equally. A property added to one of the two must be added to the
     * other.
     */
    override fun hashCode(): Int {
        var result = ChannelID.hashCode()
        result = 31 * result + ContentID.hashCode()
        result = 31 * result + ContentType.hashCode()
        result = 31 * result + Cursor.hashCode()
        result = 31 * result + Limit.hashCode()
        result = 31 * result + MessageRef.hashCode()
        result = 31 * result + FilterOption.hashCode()
        result = 31 * result + OrderOption.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("ChatHistoryQuery")
        append("(ChannelID=")
        append(ChannelID)
        append(", ContentID=")
        append(ContentID)
        append(", ContentType=")
        append(ContentType)
        append(", Cursor=")
        append(Cursor)
        append(", Limit=")
        append(Limit)
        append(", MessageRef=")
        append(MessageRef)
        append(", FilterOption=")
        append(FilterOption)
        append(", OrderOption=")
        append(OrderOption)
        append(")")
    }

    /**
     * Constant operation identifier that Apollo can send in place of the document text. It is not
     * derived at runtime, so editing document() leaves it unchanged.
     */
    override fun id(): String
        = "6b26afae2203279fcb7a6e0b893e502a23294148fceb46a7c41050e2219ba37a"

    /**
     * Describes the expected response tree for Apollo code that walks fields rather than raw JSON.
     * It is rooted at a field named data of the Query type, with the selections from
     * ChatMessageSelections.root.
     */
    override fun rootField(): CompiledField
        = CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(selections = ChatMessageSelections.root)
            .build()

    /**
     * Writes only name/value pairs, and the caller opens the surrounding JSON object. For example,
     * with Cursor Absent and MessageRef Present("m1"), the output has no Cursor key but does
     * contain "MessageRef":"m1".
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("ChannelID")
        StringAdapter.toJson(writer, customScalarAdapters, ChannelID)
        writer.name("ContentID")
        StringAdapter.toJson(writer, customScalarAdapters, ContentID)
        writer.name("ContentType")
        // The enum is written directly as its raw string rather than through an adapter.
        writer.value(ContentType.rawValue)
        if (Cursor is Optional.Present) {
            writer.name("Cursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, Cursor)
        }

        // Always written, even when it holds null, because its type cannot be Absent.
        writer.name("Limit")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, Limit)
        if (MessageRef is Optional.Present) {
            writer.name("MessageRef")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, MessageRef)
        }

        if (FilterOption is Optional.Present) {
            writer.name("FilterOption")
            GraphQlTypeAdapter.chatMessageFilterByAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, FilterOption)
        }

        writer.name("OrderOption")
        // Goes through obj(), Apollo's wrapper for object-typed adapters, before nullable() and
        // present(). The FilterOption adapter above has no such wrapper.
        GraphQlTypeAdapter.chatMessageOrderByAdapter.obj().nullable().present()
            .toJson(writer, customScalarAdapters, OrderOption)
    }

    /**
     * ChatReportAdapter turns the response's data object into ChatHistoryData.
     */
    override fun adapter(): Adapter<ChatHistoryData> 
        = ChatReportAdapter.obj()
}
