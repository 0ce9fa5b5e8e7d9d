/*
 * Describes one GraphQL mutation that updates a livestream, picked by a channel ID and a
 * livestream ID, and reads back the updated livestream. A client calls id, document and name to
 * identify the operation. It calls serializeVariables to write this object's values as request
 * variables, and adapter to parse the response JSON into Data. rootField gives the same selection
 * set in compiled form, starting from a field named data that has the schema's Mutation type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdateLivestreamMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdateLivestreamMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicLivestream
import cc.frontrow.creator.data.selections.UpdateLivestreamMutationSelections
import cc.frontrow.creator.data.type.UpdateLivestreamInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateLivestreamMutation(
  val channelID: String, 
  val livestreamID: String, 
  val input: UpdateLivestreamInput
) : Mutation<UpdateLivestreamMutation.Data> {
  /**
   * Mirrors the response's top-level object, which holds the single root field the mutation
   * selects.
   */
  data class Data(
    val updateLivestream: UpdateLivestream
  ) : Mutation.Data

  /**
   * The updated livestream: __typename comes from the query text, and the BasicLivestream
   * fragment's fields are grouped into one object rather than listed here.
   */
  data class UpdateLivestream(
    val __typename: String, 
    val basicLivestream: BasicLivestream
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateLivestreamMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateLivestreamMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = cc.frontrow.creator.data.type.Mutation.type
    )
    .selections(UpdateLivestreamMutationSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "c6aa801addb3cf9f8af7ff344f89b59974393c56dc6c9b0d5dd1dd0042dfd694"

    // A getter, so the string is built again on each read. ${'$'} emits a literal dollar sign,
    // because a bare $ followed by a name would start Kotlin string interpolation.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateLivestream(${'$'}channelID: ID!, ${'$'}livestreamID: ID!, ${'$'}input: UpdateLivestreamInput!) { updateLivestream(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID, Input: ${'$'}input) { __typename ...BasicLivestream } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }"

    const val OPERATION_NAME: String = "UpdateLivestream"
  }
}
