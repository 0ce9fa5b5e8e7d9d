/*
 * Defines a GraphQL query that fetches one playlist and its items, selected by a channel ID and a
 * playlist ID. Apollo calls serializeVariables to write those two IDs and sends the operation,
 * then uses adapter() to parse the response into Data. Parsed data nests from Data through
 * Playlist, Items and Edge to Node, with fragment fields kept in separate basicPlaylist and
 * basicPlaylistItem objects.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PlaylistQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.PlaylistQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPlaylist
import cc.frontrow.creator.data.fragment.BasicPlaylistItem
import cc.frontrow.creator.data.selections.PlaylistQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PlaylistQuery(
  val channelID: String,
  val playlistID: String,
) : Query<PlaylistQuery.Data> {
  /**
   * The ID is a fixed constant, so it is the same for every instance whatever the variable values.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Selections from PlaylistQuerySelections.__root tell the parser which fields to expect under
   * the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  )
  .selections(PlaylistQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = PlaylistQuery_ResponseAdapter.Data.obj()

  /**
   * Passes this instance to the variables adapter so its channelID and playlistID values can be
   * written to the JSON.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = PlaylistQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val playlist: Playlist,
  ) : Query.Data

  data class Playlist(
    val __typename: String,
    val items: Items,
    val basicPlaylist: BasicPlaylist,
  )

  /**
   * The edges list may be null, each edge in it may be null, and so may each edge's node.
   */
  data class Items(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?,
  )

  /**
   * Only endCursor is selected from pageInfo, and it is typed Any? and may be null.
   */
  data class PageInfo(
    val endCursor: Any?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val basicPlaylistItem: BasicPlaylistItem,
  )

  companion object {
    const val OPERATION_ID: String =
        "61243c339b927f94acd62ce23f5866a1b234463f8b03311f7986cd8ff3dda257"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a string template inside
     * the raw string.
     */
    val OPERATION_DOCUMENT: String
      get() = """query Playlist(${'$'}channelID: ID!, ${'$'}playlistID: ID!) { playlist(ChannelID: ${'$'}channelID, PlaylistID: ${'$'}playlistID) { __typename ...BasicPlaylist items { pageInfo { endCursor } edges { node { __typename ...BasicPlaylistItem } } } } }  fragment BasicPlaylist on Playlist { id title visibility }  fragment BasicPodcast on Podcast { id channelID duration state status title description publishedAt visibility views likeCount comments shares subscriptionID hasAccess url thumbnail createdAt likedByMe styleType }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicPlaylistItem on PlaylistItem { id contentType podcast { __typename ...BasicPodcast } livestream { __typename ...BasicLivestream } video { __typename ...BasicVideo } }"""

    /**
     * Matches the operation name declared as "query Playlist" in the document.
     */
    const val OPERATION_NAME: String = "Playlist"
  }
}
