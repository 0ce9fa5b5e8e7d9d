/*
 * Describes the UpdatePage GraphQL mutation for an Apollo client. channelID, pageID and input
 * become the document's required variables through the variables adapter. The reply is parsed into
 * Data, which holds one UpdatePage built from the BasicPage fragment. The companion object
 * provides the id, name and query text returned by the overrides.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdatePageMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdatePageMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPage
import cc.frontrow.creator.data.selections.UpdatePageMutationSelections
import cc.frontrow.creator.data.type.UpdatePageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdatePageMutation(
  val channelID: String,
  val pageID: String,
  val input: UpdatePageInput,
) : Mutation<UpdatePageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UpdatePageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdatePageMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is used by its full name because plain Mutation names the imported
   * Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(UpdatePageMutationSelections.__root).build()

  /**
   * @param updatePage UpdatePage updates a page.
   */
  data class Data(
    val updatePage: UpdatePage,
  ) : Mutation.Data

  data class UpdatePage(
    val __typename: String,
    val basicPage: BasicPage,
  )

  companion object {
    const val OPERATION_ID: String = "6fd5b02bd6e0f319102179395efccb9f18d4637e9e1595fd8162924a0c85f560"

    /**
     * The string is recomputed on every access, and ${'$'} becomes a literal dollar sign. Only the
     * BasicPage fragment is appended because it spreads no other fragments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdatePage(${'$'}channelID: ID!, ${'$'}pageID: ID!, ${'$'}input: UpdatePageInput!) { updatePage(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID, Input: ${'$'}input) { __typename ...BasicPage } }  fragment BasicPage on Page { id icon title type visibility }"

    const val OPERATION_NAME: String = "UpdatePage"
  }
}
