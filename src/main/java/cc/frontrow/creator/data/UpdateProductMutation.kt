/*
 * Describes the UpdateProduct GraphQL mutation for the Apollo client. A caller builds it with a
 * channel ID, a product ID and an UpdateProductInput. Apollo writes those three values as JSON
 * variables through serializeVariables and sends the operation under the name and document below.
 * It then reads the reply through adapter() into Data, whose single updated product carries its
 * fields as the BasicProduct fragment.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdateProductMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdateProductMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicProduct
import cc.frontrow.creator.data.selections.UpdateProductMutationSelections
import cc.frontrow.creator.data.type.UpdateProductInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateProductMutation(
    val channelID: String,
    val productID: String,
    val input: UpdateProductInput,
) : Mutation<UpdateProductMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables adapter writes channelID, productID and input under the names the document
        // declares, and the document marks all three as non-null (ID! and UpdateProductInput!).
        UpdateProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The response adapter parses the reply JSON into Data, and obj() lets it read and write a
     * whole JSON object. The product's fields land in UpdateProduct.basicProduct rather than as
     * separate properties here.
     */
    override fun adapter(): Adapter<Data> = UpdateProductMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = cc.frontrow.creator.data.type.Mutation.type
        )
        .selections(UpdateProductMutationSelections.__root)
        .build()

    data class Data(
        val updateProduct: UpdateProduct,
    ) : Mutation.Data

    data class UpdateProduct(
        val __typename: String,
        val basicProduct: BasicProduct,
    )

    companion object {
        const val OPERATION_ID: String = "54117b3e60c20a254c23d01b2136fddced54e2f107bd289fb915241a6bac0e47"

        const val OPERATION_NAME: String = "UpdateProduct"

        /**
         * The ${'$'} template emits a literal dollar sign, so "${'$'}channelID" becomes
         * "$channelID". The BasicProduct fragment definition is appended because the selection
         * spreads it.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateProduct(${'$'}channelID: ID!, ${'$'}productID: ID!, ${'$'}input: UpdateProductInput!) { updateProduct(ChannelID: ${'$'}channelID, ProductID: ${'$'}productID, Input: ${'$'}input) { __typename ...BasicProduct } }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }"
    }
}
