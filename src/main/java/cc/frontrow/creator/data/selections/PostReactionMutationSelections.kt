/*
 * Describes the selection for the reaction mutation: one non-null Boolean field,
 * chatMessageReaction, with no sub-selections because its result is a scalar.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object PostReactionMutationSelections {
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("chatMessageReaction", GraphQLBoolean.type.notNull()).apply {
            arguments(listOf(
                CompiledArgument.Builder("Input", mapOf(
                    "Reaction" to CompiledVariable("reaction"),
                    "MessageRef" to CompiledVariable("messageRef"),
                    "ContentType" to CompiledVariable("contentType"),
                    "ContentID" to CompiledVariable("contentId"),
                )).build(),
            ))
        }.build(),
    )
}
