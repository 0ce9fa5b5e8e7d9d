/*
 * Describes the DeleteVideo GraphQL mutation for the Apollo runtime. Its two constructor IDs,
 * channelID and videoID, are written out as the $channelID and $videoID variables.
 * OPERATION_DOCUMENT passes these variables to deleteVideo. The reply's data object is parsed by
 * the response adapter into Data, which holds a Boolean deleteVideo result.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeleteVideoMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeleteVideoMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeleteVideoMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteVideoMutation(
    val channelID: String,
    val videoID: String,
) : Mutation<DeleteVideoMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes both channelID and videoID; each
   * key has to match a variable name declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteVideoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, which gives the typed parser for
   * the reply.
   */
  override fun adapter(): Adapter<Data> = DeleteVideoMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data on the schema's Mutation type, using the
   * generated selection set for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Mutation.type)
      .selections(DeleteVideoMutationSelections.__root).build()

  /**
   * deleteVideo is declared non-nullable here, matching the single scalar field selected in the
   * document.
   */
  data class Data(
    val deleteVideo: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e90590f13f00da2fa9e4cb3eeefc53fe1a00bb0f099737b2dba6c255cb47e865"

    const val OPERATION_NAME: String = "DeleteVideo"

    /**
     * Both variables are declared ID! (required), and the backslashes keep them as literal GraphQL
     * syntax rather than Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteVideo(\$channelID: ID!, \$videoID: ID!) { deleteVideo(ChannelID: \$channelID, VideoID: \$videoID) }"
  }
}
