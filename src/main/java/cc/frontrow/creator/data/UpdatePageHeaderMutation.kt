/*
 * Describes the GraphQL mutation that updates one page header in a channel, sending an
 * UpdatePageHeaderInput and reading back the header's new state. It works the same way as the
 * livestream mutation: the constructor values become variables through the variables adapter, and
 * the response adapter builds Data. rootField mirrors the selection tree for use outside the plain
 * JSON parse.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdatePageHeaderMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdatePageHeaderMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageHeader
import cc.frontrow.creator.data.selections.UpdatePageHeaderMutationSelections
import cc.frontrow.creator.data.type.UpdatePageHeaderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdatePageHeaderMutation(
  val channelID: String, 
  val pageHeaderID: String, 
  val input: UpdatePageHeaderInput
) : Mutation<UpdatePageHeaderMutation.Data> {
  data class Data(
    val updatePageHeader: UpdatePageHeader
  ) : Mutation.Data

  /**
   * The updated page header. Its fields come from the BasicPageHeader fragment, which also selects
   * a nested buttons list with title, type, link and icon.
   */
  data class UpdatePageHeader(
    val __typename: String, 
    val basicPageHeader: BasicPageHeader
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePageHeaderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdatePageHeaderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = cc.frontrow.creator.data.type.Mutation.type
    )
    .selections(UpdatePageHeaderMutationSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "3b9e24d56e2d0d24cf820fa5512188b81be73d4b6eded802edd70c94e1367176"

    // The fragment definition is appended after the operation in the same string, so the server
    // receives the ...BasicPageHeader spread and its definition in one document.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePageHeader(${'$'}channelID: ID!, ${'$'}pageHeaderID: ID!, ${'$'}input: UpdatePageHeaderInput!) { updatePageHeader(ChannelID: ${'$'}channelID, PageHeaderID: ${'$'}pageHeaderID, Input: ${'$'}input) { __typename ...BasicPageHeader } }  fragment BasicPageHeader on PageHeader { id visibility image overlayAlignment position title description label buttons { title type link icon } }"

    const val OPERATION_NAME: String = "UpdatePageHeader"
  }
}
