/*
 * Issues a GraphQL mutation that deletes a podcast from a channel, with channelID and podcastID as
 * its two ID! variables. Apollo calls document(), name() and id() for the request, which come from
 * the companion constants. serializeVariables() writes the IDs, and adapter() parses the reply
 * into Data. Data carries the deletePodcast Boolean.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeletePodcastMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeletePodcastMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeletePodcastMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePodcastMutation(
  val channelID: String,
  val podcastID: String
) : Mutation<DeletePodcastMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    DeletePodcastMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeletePodcastMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Builds the root "data" field typed as the schema Mutation type, with the deletePodcast
    // selection from DeletePodcastMutationSelections.__root beneath it.
    return CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Mutation.type).selections(selections =DeletePodcastMutationSelections.__root).build()
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val deletePodcast: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "056ab57c5bffb08496a0ccc8b7f67c0c4873177a2e9cc58cea28ebdc9ca6acdf"

    const val OPERATION_NAME: String = "DeletePodcast"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeletePodcast(\$channelID: ID!, \$podcastID: ID!) { deletePodcast(ChannelID: \$channelID, PodcastID: \$podcastID) }"
  }
}
