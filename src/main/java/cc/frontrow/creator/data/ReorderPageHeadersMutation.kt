/*
 * Defines the GraphQL mutation that reorders page headers as an Apollo Kotlin operation carrying
 * one ReorderPageHeadersInput value. The Apollo runtime sends the text from document() with the
 * variables written by serializeVariables. It then decodes the reply through adapter() into Data,
 * a list of ReorderPageHeader entries. rootField() exposes the matching selection tree from
 * ReorderPageHeadersMutationSelections under the root name "data", and id() and name() return the
 * fixed constants kept in the companion object.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ReorderPageHeadersMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.ReorderPageHeadersMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageHeader
import cc.frontrow.creator.data.selections.ReorderPageHeadersMutationSelections
import cc.frontrow.creator.data.type.ReorderPageHeadersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED FILE. DO NOT MODIFY.

data class ReorderPageHeadersMutation(
  val input: ReorderPageHeadersInput,
) : Mutation<ReorderPageHeadersMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the input property as the $input variable, which the document declares as a non-null
    // ReorderPageHeadersInput.
    ReorderPageHeadersMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReorderPageHeadersMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections(ReorderPageHeadersMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The list itself is non-null, yet any entry may be null, so consumers have to handle null
   * items.
   */
  data class Data(
    val reorderPageHeaders: List<ReorderPageHeader?>,
  ) : Mutation.Data

  /**
   * __typename is requested on every reorderPageHeaders entry, and the BasicPageHeader fragment
   * fields are read from that same object.
   */
  data class ReorderPageHeader(
    val __typename: String,
    val basicPageHeader: BasicPageHeader,
  )

  companion object {
    const val OPERATION_ID: String = "b5fb7f8ca6810b2336ddb9b96ef3a80f0134451e260924450099f247b7919df3"

    const val OPERATION_NAME: String = "ReorderPageHeaders"

    val OPERATION_DOCUMENT: String = 
        "mutation ReorderPageHeaders(${'$'}input: ReorderPageHeadersInput!) { reorderPageHeaders(Input: ${'$'}input) { __typename ...BasicPageHeader } }  fragment BasicPageHeader on PageHeader { id visibility image overlayAlignment position title description label buttons { title type link icon } }"
  }
}
