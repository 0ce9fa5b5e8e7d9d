package app.graphql

import app.di2.ApolloUtils
import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/**
 * Selection tree for the deleteChatMessageReaction mutation, which returns a Boolean.
 */
object DeleteChatMessageReactionSelections {
    private val RESPONSE_NAME: String = "deleteChatMessageReaction"

    private val type: CompiledType = BooleanType.type

    /**
     * ReactionID is read from the variable spelled reactionId, in a different case from the other
     * ID variables.
     */
    private val fields: List<CompiledSelection> = listOf(CompiledField(RESPONSE_NAME, ApolloUtils.checkedFragment(type, "deleteChatMessageReaction", "name", "type"), null, emptyList(), listOf(CompiledArgument("ReactionID", ApolloUtils.checkedName("reactionId", "ReactionID", "name"))), emptyList()))

    public val deleteChatMessageReactionField: List<CompiledSelection> = fields
}
