/*
 * Requests deletion of a product from a channel as a GraphQL mutation carrying channelID and
 * productID. The client takes the operation text from OPERATION_DOCUMENT, the name and id from the
 * other constants, and the variables from serializeVariables(). The response adapter maps the
 * reply into Data, whose single field is the deleteProduct Boolean.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteProductMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteProductMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteProductMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteProductMutation(
  val channelID: String,
  val productID: String
) : Mutation<DeleteProductMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // Passes this instance to the variables adapter, which emits channelID and productID under the
    // keys declared in the document.
    DeleteProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteProductMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Mutation.type).selections(selections =DeleteProductMutationSelections.__root).build()
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * deleteProduct is a non-null Boolean matching the single unaliased field the mutation selects.
   */
  data class Data(
    val deleteProduct: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c12eccfac9d26d5fbc15a265c882022bd6eae15005ccd1b56c8acc50bae25371"

    const val OPERATION_NAME: String = "DeleteProduct"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteProduct(\$channelID: ID!, \$productID: ID!) { deleteProduct(ChannelID: \$channelID, ProductID: \$productID) }"
  }
}
