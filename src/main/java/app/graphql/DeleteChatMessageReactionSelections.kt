/*
 * Describes the deleteChatMessageReaction mutation field, which returns a non-null Boolean and
 * selects nothing beneath it.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object DeleteChatMessageReactionSelections {
    private val RESPONSE_NAME: String = "deleteChatMessageReaction"

    private val type: CompiledType = BooleanType.type

    /**
     * The schema argument is ReactionID, but the variable it reads is reactionId. The variable
     * name must match the operation's declaration exactly, including case.
     */
    private val fields: List<CompiledSelection> = listOf(CompiledField.Builder(RESPONSE_NAME, type.notNull()).arguments(listOf(CompiledArgument("ReactionID", CompiledVariable("reactionId")))).build())

    public val deleteChatMessageReactionField: List<CompiledSelection> = fields
}
