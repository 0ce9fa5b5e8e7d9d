/*
 * Sends a GraphQL mutation that submits a ReorderLivestreamsInput and receives the affected
 * livestreams, each read through the BasicLivestream fragment. The client writes the input through
 * the variables adapter. It posts a document that carries the mutation and the fragment text
 * together. The response adapter then builds Data as a list of ReorderLivestream entries, and
 * rootField mirrors that shape as compiled selections.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ReorderLivestreamsMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.ReorderLivestreamsMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicLivestream
import cc.frontrow.creator.data.selections.ReorderLivestreamsMutationSelections
import cc.frontrow.creator.data.type.ReorderLivestreamsInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReorderLivestreamsMutation(
  val input: ReorderLivestreamsInput
) : Mutation<ReorderLivestreamsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReorderLivestreamsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReorderLivestreamsMutation_ResponseAdapter.Data.obj()

  data class Data(
    val reorderLivestreams: List<ReorderLivestream?>
  ) : Mutation.Data

  /**
   * Holds __typename next to the fragment data, so livestream fields are reached through
   * basicLivestream instead of being copied onto this class.
   */
  data class ReorderLivestream(
    val __typename: String,
    val basicLivestream: BasicLivestream
  )

  companion object {
    const val OPERATION_ID: String = "a02e5afa5122e7c06794ae6c21e8ec9e2a23634b85b1ac816b89079a4e5d533e"

    /**
     * The fragment definition follows the operation in the same string so the server can resolve
     * ...BasicLivestream. Any change to the fragment's field list has to stay consistent with the
     * BasicLivestream class.
     */
    val OPERATION_DOCUMENT: String = "mutation reorderLivestreams(${'$'}input: ReorderLivestreamsInput!) { reorderLivestreams(Input: ${'$'}input) { __typename ...BasicLivestream } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }"

    /**
     * Lowercase, matching the operation name written in the document above.
     */
    const val OPERATION_NAME: String = "reorderLivestreams"
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
    )
    .selections(ReorderLivestreamsMutationSelections.__root)
    .build()
}
