/*
 * Describes the AnonymousSocketToken GraphQL mutation to the Apollo client. It sends channelId and
 * reads back a single nullable token string into Data. Document, name and id come from the
 * companion constants, and the variables and response adapters handle the JSON in each direction.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.AnonymousSocketTokenMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.AnonymousSocketTokenMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.AnonymousSocketTokenMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AnonymousSocketTokenMutation(
    val channelId: String,
) : Mutation<AnonymousSocketTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The variables adapter writes the channelId property; the document passes it as the ChannelID
   * argument of anonymousSocketToken.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AnonymousSocketTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AnonymousSocketTokenMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed as the schema Mutation rather than Query, matching the mutation
   * keyword in the document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Mutation.type)
        .selections(AnonymousSocketTokenMutationSelections.__root)
        .build()

  /**
   * The token is nullable, so a response without a token still parses, and callers get null.
   */
  data class Data(
    val anonymousSocketToken: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "41b90095b7ead22b25e470d0d5464c428b68393abfebf6618e178cccddcfc9ed"

    const val OPERATION_NAME: String = "AnonymousSocketToken"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation AnonymousSocketToken(${'$'}channelId: ID!) { anonymousSocketToken(ChannelID: ${'$'}channelId) }"
  }
}
