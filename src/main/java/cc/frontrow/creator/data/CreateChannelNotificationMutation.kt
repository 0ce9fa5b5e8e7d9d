/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that creates a channel notification
 * from a CreateChannelNotificationInput and returns only the new notification's id. The generated
 * variables adapter writes the input, the response adapter reads the reply's data object into
 * Data, and rootField() hands the selection tree to Apollo's normalized cache. The id, the
 * document text and the name all come from constants in the companion object.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreateChannelNotificationMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreateChannelNotificationMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.CreateChannelNotificationMutationSelections
import cc.frontrow.creator.data.type.CreateChannelNotificationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import org.intellij.lang.annotations.Language

data class CreateChannelNotificationMutation(
  val input: CreateChannelNotificationInput,
) : Mutation<CreateChannelNotificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateChannelNotificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Adapters.obj applies the generated Data adapter to the whole data JSON object.
   */
  override fun adapter(): Adapter<Data> =
    Adapters.obj(CreateChannelNotificationMutation_ResponseAdapter.Data)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  )
    .selections(CreateChannelNotificationMutationSelections.__root)
    .build()

  data class Data(
    val createChannelNotification: CreateChannelNotification,
  ) : Mutation.Data

  /**
   * id is non-nullable, so a parsed result always holds an id string.
   */
  data class CreateChannelNotification(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "e3dfea3f7bdde9f935eee8eba6dfa7b63bef37c97b9a76ef00ba9fa615a11dda"

    /**
     * The document spreads no fragments, so this single operation is the entire text sent to the
     * server.
     */
    @Language("GraphQL")
    val OPERATION_DOCUMENT: String
      get() =
        """mutation CreateChannelNotification(${'$'}input: CreateChannelNotificationInput!) { createChannelNotification(Input: ${'$'}input) { id } }"""

    const val OPERATION_NAME: String = "CreateChannelNotification"
  }
}
