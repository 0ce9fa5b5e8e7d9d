/*
 * Builds the RetryShortUpload mutation, which asks for new upload URLs for an existing video. One
 * request runs two root fields: retryVideoUploadV2 returns an object holding an upload URL, and
 * uploadVideoThumbnailV2 returns a thumbnail upload URL. Both read the url through the UploadURL
 * fragment. VideoUploadMutationAdapter parses the reply into UploadVideoData.
 */
package app.graphql.operations

import app.graphql.UploadUrlFields
import app.graphql.adapter2.VideoUploadMutationAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

data class RetryShortUploadMutation(
  val channelID: String,
  val videoID: String
) : Mutation<UploadVideoData> {
  override fun adapter(): Adapter<UploadVideoData> = VideoUploadMutationAdapter.obj(false)

  override fun document(): String = 
    "mutation RetryShortUpload(\$channelID: ID!, \$videoID: ID!) { retryVideoUploadV2(VideoID: \$videoID) { uploadURL { __typename ...UploadURL } } uploadVideoThumbnailV2(ChannelID: \$channelID, VideoID: \$videoID) { __typename ...UploadURL } }  fragment UploadURL on UploadURL { url }"

  override fun id(): String = "7c2a47bb2edbcfd8278e22a0265d251352c83f734b0e53d1ae07a20ab0e6b175"

  override fun name(): String = "RetryShortUpload"

  override fun rootField(): CompiledField {
    val selections = UploadUrlFields.rootSelections
    // Rooted on MutationType rather than QueryType because both selected fields are mutation
    // fields.
    return CompiledField.Builder("data", MutationType.type).selections(selections).build()
  }

  /**
   * Only uploadVideoThumbnailV2 uses channelID, but the document declares it as a required
   * variable, so it must still be sent alongside videoID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, this.channelID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, this.videoID)
  }
}
