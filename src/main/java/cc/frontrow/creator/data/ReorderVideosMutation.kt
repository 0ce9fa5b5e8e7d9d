/*
 * Builds the GraphQL mutation that sends a ReorderVideosInput and reads back the videos, each
 * through the BasicVideo fragment. Apollo writes the variables with serializeVariables, sends the
 * document or its id, and decodes the reply into Data with the response adapter. The rootField
 * selections must name the same fields as OPERATION_DOCUMENT.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ReorderVideosMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.ReorderVideosMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicVideo
import cc.frontrow.creator.data.selections.ReorderVideosMutationSelections
import cc.frontrow.creator.data.type.ReorderVideosInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReorderVideosMutation(
  val input: ReorderVideosInput,
) : Mutation<ReorderVideosMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes input as the operation variables to match the non-null $input declared in the
    // document.
    ReorderVideosMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReorderVideosMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  ).selections( ReorderVideosMutationSelections.__root).build()

  data class Data(
    val reorderVideos: List<ReorderVideo?>,
  ) : Mutation.Data

  data class ReorderVideo(
    val __typename: String,
    val basicVideo: BasicVideo,
  )

  companion object {
    const val OPERATION_ID: String = "93f47c370455151022e6d97bc06c854acdedf6d30ab551ba8cb850cf6c355836"

    /**
     * Matches the lowercase mutation name in OPERATION_DOCUMENT, so renaming one means renaming
     * the other.
     */
    const val OPERATION_NAME: String = "reorderVideos"

    val OPERATION_DOCUMENT: String
      get() = "mutation reorderVideos(\$input: ReorderVideosInput!) { reorderVideos(Input: \$input) { __typename ...BasicVideo } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }"
  }
}
