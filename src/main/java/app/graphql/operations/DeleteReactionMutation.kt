/*
 * Describes a GraphQL mutation that deletes a chat message reaction by its ID. It supplies the
 * query text, the single variable and the response adapter that an Apollo client needs to run it.
 */
package app.graphql.operations

import app.graphql.DeleteChatMessageReactionSelections
import app.graphql.adapter2.DeleteChatMessageReactionAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter

class DeleteReactionMutation(val reactionId: String) : Mutation<DeleteChatMessageReactionData> {
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField.Builder(
            "data",
            MutationType.type
        ).selections(DeleteChatMessageReactionSelections.deleteChatMessageReactionField).build()
    }

    override fun adapter(): Adapter<DeleteChatMessageReactionData> = DeleteChatMessageReactionAdapter.obj(false)

    /**
     * Writes only the reactionId key, which must match $reactionId in document(). Its ID type is
     * sent as a JSON string.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
        writer.name("reactionId")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.reactionId
        )
    }

    override fun id(): String = "ed329776b9ba075d19c9955ec401f5670bdcec0b75a702b9e2a76fa8d5eadc5a"

    /**
     * deleteChatMessageReaction has no selection set, so the server returns a scalar value under
     * that field.
     */
    override fun document(): String = "mutation DeleteReaction(\$reactionId: ID!) { deleteChatMessageReaction(ReactionID: \$reactionId) }"

    override fun name(): String = "DeleteReaction"

    /**
     * Two instances are equal when their reactionId strings match.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other is DeleteReactionMutation && this.reactionId == other.reactionId)
    override fun hashCode(): Int = this.reactionId.hashCode()

    override fun toString(): String = "DeleteReactionMutation(reactionId=${this.reactionId})"
}
