/*
 * Sends a reaction to a chat message. The four constructor values become the $reaction,
 * $messageRef, $contentType and $contentId variables, and document() packs them into a single
 * Input object for chatMessageReaction. The reply is read through ChatMessageReactionAdapter, and
 * rootField takes its selections from ChatMessageReactionSelections.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.ChatMessageReactionSelections
import app.graphql.adapter2.ChatMessageReactionAdapter
import app.graphql.types.MutationType
import cc.frontrow.creator.data.type.ContentType
import com.apollographql.apollo3.api.json.JsonWriter

data class PostReactionMutation(
    val reaction: String,
    val messageRef: String,
    val contentType: ContentType,
    val contentId: String,
) : Mutation<ChatMessageReactionData> {
    override fun adapter(): Adapter<ChatMessageReactionData> {
        // The adapter reads the chatMessageReaction result; the false flag is passed through
        // unchanged to obj.
        return ChatMessageReactionAdapter.obj(false)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(ChatMessageReactionSelections.chatMessageReactionSelections).build()
    /**
     * chatMessageReaction is requested without a sub-selection, so under GraphQL rules its result
     * must be a scalar or enum. messageRef and contentId are declared as ID!, and reaction is
     * declared as String!.
     */
    override fun document(): String = "mutation PostReaction(\$reaction: String!, \$messageRef: ID!, \$contentType: ContentType!, \$contentId: ID!) { chatMessageReaction(Input: { Reaction: \$reaction MessageRef: \$messageRef ContentType: \$contentType ContentID: \$contentId } ) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("reaction")
        StringAdapter.toJson(writer, customScalarAdapters, reaction)
        writer.name("messageRef")
        StringAdapter.toJson(writer, customScalarAdapters, messageRef)
        writer.name("contentType")
        // contentType is written directly as its rawValue string rather than through
        // StringAdapter, so the enum is sent as its raw value for the ContentType! variable.
        writer.value(contentType.rawValue)
        writer.name("contentId")
        StringAdapter.toJson(writer, customScalarAdapters, contentId)
    }

    // Operation id: hash of the document
    override fun id(): String = "b13ed1392c963303a049754cef2bf74a4f521f67bb0bd10418930d3fe2c6dbf6"
    /**
     * Matches the operation name in document().
     */
    override fun name(): String = "PostReaction"
}
