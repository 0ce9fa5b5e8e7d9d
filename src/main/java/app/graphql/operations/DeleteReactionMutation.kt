package app.graphql.operations

import app.graphql.DeleteChatMessageReactionSelections
import app.graphql.adapter2.DeleteChatMessageReactionAdapter
import app.graphql.types.MutationType

/**
 * Deletes one chat message reaction by its ID. Equality and hashing use only reactionId.
 */
class DeleteReactionMutation(val reactionId: String) : com.apollographql.apollo3.api.Mutation {
    override fun a(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            DeleteChatMessageReactionSelections.deleteChatMessageReactionField
        )
    }

    override fun b() = com.apollographql.apollo3.api.d_2.c(
        DeleteChatMessageReactionAdapter, false)

    /**
     * The single required variable, reactionId, is always written. The query text maps it onto the
     * ReactionID argument.
     */
    override fun serializeVariables(writer: json.JsonWriter2, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
        writer.name("reactionId")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters,
            this.reactionId
        )
    }

    /**
     * Hash of the mutation text in e(). Editing the text without updating this hash leaves the two
     * mismatched.
     */
    override fun d(): String = "ed329776b9ba075d19c9955ec401f5670bdcec0b75a702b9e2a76fa8d5eadc5a"

    /**
     * The selection has no subfields, so the result is a scalar.
     */
    override fun e(): String = "mutation DeleteReaction(\$reactionId: ID!) { deleteChatMessageReaction(ReactionID: \$reactionId) }"

    override fun name(): String = "DeleteReaction"

    override fun equals(other: Any?): Boolean = (this === other) || (other is DeleteReactionMutation && this.reactionId == other.reactionId)
    override fun hashCode(): Int = this.reactionId.hashCode()

    override fun toString(): String = "DeleteReactionMutation(reactionId=${this.reactionId})"
}
