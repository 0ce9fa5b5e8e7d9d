/*
 * Describes one GraphQL query that loads a single video with its tags, plus all subscriptions of
 * the same channel, in one request keyed by a channel ID and a video ID. Apollo uses document,
 * name and id to send the request and serializeVariables to write channelID and videoID as JSON.
 * It then uses adapter() to parse the reply into Data. The nested classes follow the shape of the
 * query text: Data holds Video and ChannelSubscriptions, each reached through edges and nodes. The
 * fragment fields are kept in BasicVideo, BasicTag and BasicSubscription. rootField links the
 * reply to the schema's Query type and its selection tree.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.EditVideoPageQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.EditVideoPageQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicSubscription
import cc.frontrow.creator.data.fragment.BasicTag
import cc.frontrow.creator.data.fragment.BasicVideo
import cc.frontrow.creator.data.selections.EditVideoPageQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * channelID feeds both the video lookup and channelSubscriptions in the document, so both halves
 * of the result come from the same channel.
 */
data class EditVideoPageQuery(
  val channelID: String,
  val videoID: String,
) : Query<EditVideoPageQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EditVideoPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = EditVideoPageQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field named "data" typed as the schema's Query type, with the root selections below
   * it; Apollo walks the reply from here, so it must match the document text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Query.type
      )
      .selections(EditVideoPageQuerySelections.__root)
      .build()

  companion object {
    public const val OPERATION_ID: String =
        "0968fdd42cfc80de8d4cb06999798f72558983f5c12dcb3013f0a101b5e24f82"

    // The adapter reads the fields named in this text, so the two must change together; BasicVideo
    // is also spread inside BasicSubscription.video.
    public val OPERATION_DOCUMENT: String = "query EditVideoPage(\$channelID: ID!, \$videoID: ID!) { video(ChannelID: \$channelID, VideoID: \$videoID) { __typename ...BasicVideo tags { edges { node { __typename ...BasicTag } } } } channelSubscriptions(ChannelID: \$channelID) { edges { node { __typename ...BasicSubscription } } } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicTag on Tag { id value }  fragment BasicSubscription on ChannelSubscription { id title description video { __typename ...BasicVideo } level price primaryActionTitle color visibility }"

    public const val OPERATION_NAME: String = "EditVideoPage"
  }

  public data class Data(
    public val video: Video,
    public val channelSubscriptions: ChannelSubscriptions,
  ) : Query.Data

  public data class Video(
    public val __typename: String,
    public val tags: Tags,
    public val basicVideo: BasicVideo,
  )

  /**
   * Both the edges list and each entry in it are nullable, and Edge.node is nullable too, so a
   * caller reading tags must handle null at all three levels.
   */
  public data class Tags(
    public val edges: List<Edge?>?,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val __typename: String,
    public val basicTag: BasicTag,
  )

  /**
   * Edge1 and Node1 are the subscription-side twins of Edge and Node; the suffix keeps the names
   * apart within this class.
   */
  public data class ChannelSubscriptions(
    public val edges: List<Edge1?>?,
  )

  public data class Edge1(
    public val node: Node1?,
  )

  public data class Node1(
    public val __typename: String,
    public val basicSubscription: BasicSubscription,
  )
}
