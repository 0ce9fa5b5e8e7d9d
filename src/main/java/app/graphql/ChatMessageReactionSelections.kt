/*
 * Describes, as an Apollo compiled selection, one non-null Boolean field named
 * chatMessageReaction, whose single Input argument is an object built from four operation
 * variables.
 */
package app.graphql

import com.apollographql.apollo3.api.notNull
import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object ChatMessageReactionSelections {
  /**
   * The Input value is a map, so the argument is an input object. Its keys Reaction, MessageRef,
   * ContentType and ContentID take the variables reaction, messageRef, contentType and contentId,
   * which are matched by exact, case-sensitive name.
   */
  val chatMessageReactionSelections = listOf(
    CompiledField.Builder(
        type = BooleanType.type.notNull(),
        name = "chatMessageReaction",
      ).arguments(listOf(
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
          )).build(),
  )
}
