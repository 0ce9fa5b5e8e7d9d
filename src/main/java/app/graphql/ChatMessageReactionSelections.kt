package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection for the chatMessageReaction field, which returns a Boolean and so has no
 * sub-selections.
 */
object ChatMessageReactionSelections {
  /**
   * The single Input argument is an object of four fields, each bound to an operation variable:
   * Reaction, MessageRef, ContentType and ContentID map to reaction, messageRef, contentType and
   * contentId.
   */
  val chatMessageReactionSelections = listOf(
    type = BooleanType.type.notNull().let{CompiledField.Builder(
      name = "chatMessageReaction",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = listOf(
          CompiledArgument(
              "Input",
              mapOf(
                  "Reaction" to CompiledVariable(
                      name = "reaction",
                        
                    ),
                  "MessageRef" to CompiledVariable(
                      name = "messageRef",
                        
                    ),
                  "ContentType" to CompiledVariable(
                      name = "contentType",
                        
                    ),
                  "ContentID" to CompiledVariable(
                      name = "contentId",
                        
                    ),
                  )
            )
          )).selections(selections = emptyList()).build()},
  )
}
