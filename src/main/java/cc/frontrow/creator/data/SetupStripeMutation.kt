/*
 * Builds a GraphQL mutation for the Apollo Kotlin client that asks the server for a
 * `stripeConnectAccountSetupURL` for one channel, passing a refresh URL and a return URL. Apollo
 * reads the operation's id, document and name, then calls `serializeVariables` to write the three
 * constructor values as JSON variables. It parses the reply through `adapter()` into `Data`,
 * guided by the selection tree from `rootField`. The instance holds only immutable values, so
 * calls can come in any order.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.SetupStripeMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.SetupStripeMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.SetupStripeMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
data class SetupStripeMutation(
  val channelID: String,
  val refreshURL: String,
  val returnURL: String,
) : Mutation<SetupStripeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variable names written here must match `$channelID`, `$refreshURL` and `$returnURL` in the
   * document, or the server cannot bind them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SetupStripeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SetupStripeMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, so the generated selections
   * line up with the top-level response object.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Mutation.type
    ).selections(SetupStripeMutationSelections.__root).build()
  }

  data class Data(
    val stripeConnectAccountSetupURL: String,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "516394619a446f28bae20528aa7b213dc3e531313cdfd7b166fb4ba46c16c9d8"

    /**
     * `${'$'}` emits a literal dollar sign, because a Kotlin raw string would otherwise
     * interpolate `$name`; arguments bind by name, so their order inside the field does not
     * matter.
     */
    val OPERATION_DOCUMENT: String = """mutation SetupStripe(${'$'}channelID: ID!, ${'$'}refreshURL: String!, ${'$'}returnURL: String!) { stripeConnectAccountSetupURL(ChannelID: ${'$'}channelID, returnURL: ${'$'}returnURL, refreshURL: ${'$'}refreshURL) }"""

    const val OPERATION_NAME: String = "SetupStripe"
  }
}
