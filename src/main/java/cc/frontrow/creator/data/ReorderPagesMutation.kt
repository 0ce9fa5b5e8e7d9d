/*
 * Builds the GraphQL mutation that sends a ReorderPagesInput and reads back the pages, each
 * through the BasicPage fragment. Apollo writes the variables with serializeVariables, sends
 * OPERATION_DOCUMENT or OPERATION_ID, then decodes the reply into Data with the adapter from
 * adapter().
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ReorderPagesMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.ReorderPagesMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPage
import cc.frontrow.creator.data.selections.ReorderPagesMutationSelections
import cc.frontrow.creator.data.type.ReorderPagesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReorderPagesMutation(
  val input: ReorderPagesInput,
) : Mutation<ReorderPagesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's input as the operation variables, which the document declares as the
    // non-null $input.
    ReorderPagesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReorderPagesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections( ReorderPagesMutationSelections.__root).build()

  data class Data(
    val reorderPages: List<ReorderPage?>,
  ) : Mutation.Data

  /**
   * Each entry keeps the server's __typename next to the fields read through the BasicPage
   * fragment.
   */
  data class ReorderPage(
    val __typename: String,
    val basicPage: BasicPage,
  )

  companion object {
    const val OPERATION_ID: String = "845477389dd2c78ffbfa56928574dd3eb2307f5e40298ff5d86a1e002dea354a"

    const val OPERATION_NAME: String = "ReorderPages"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReorderPages(\$input: ReorderPagesInput!) { reorderPages(Input: \$input) { __typename ...BasicPage } }  fragment BasicPage on Page { id icon title type visibility }"
  }
}
