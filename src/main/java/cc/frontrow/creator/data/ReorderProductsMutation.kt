/*
 * Builds the GraphQL mutation that sends a ReorderProductsInput and reads back the products, each
 * through the BasicProduct fragment. The variables adapter writes input under $input. The response
 * adapter, wrapped with obj() to read a JSON object, decodes the reply into Data, whose entries
 * each pair __typename with BasicProduct fields. The id, name and document values all come from
 * the companion object.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ReorderProductsMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.ReorderProductsMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicProduct
import cc.frontrow.creator.data.selections.ReorderProductsMutationSelections
import cc.frontrow.creator.data.type.ReorderProductsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReorderProductsMutation(
  val input: ReorderProductsInput,
) : Mutation<ReorderProductsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Uses the variables adapter that belongs to this operation, so the JSON keys follow the
    // $input declaration in the document.
    ReorderProductsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = ReorderProductsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections( ReorderProductsMutationSelections.__root).build()

  data class Data(
    val reorderProducts: List<ReorderProduct?>,
  ) : Mutation.Data

  data class ReorderProduct(
    val __typename: String,
    val basicProduct: BasicProduct,
  )

  companion object {
    const val OPERATION_ID: String = "bcf24a7b04fcabb9f72f580fac5f45ffa2d25f1ce370468b1a9bd2d9add722f2"

    /**
     * The name keeps the lowercase spelling used in the document's mutation header, so both must
     * change together.
     */
    const val OPERATION_NAME: String = "reorderProducts"

    val OPERATION_DOCUMENT: String
      get() = "mutation reorderProducts(\$input: ReorderProductsInput!) { reorderProducts(Input: \$input) { __typename ...BasicProduct } }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }"
  }
}
