/*
 * Describes a GraphQL query for one page of a channel's playlists and the typed shape of its
 * result. The Apollo runtime writes this object's arguments out through serializeVariables and
 * sends the document or its id. It reads the reply back through adapter() as Data, then Playlists,
 * then Edge and Node, with each Node holding BasicPlaylist fields. rootField links the same
 * selection set to the root Query type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PlaylistsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.PlaylistsQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPlaylist
import cc.frontrow.creator.data.selections.PlaylistsQuerySelections
import cc.frontrow.creator.data.type.PlaylistOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only channelID is required, which matches `ID!` in the document. Each paging argument defaults
 * to Optional.Absent, and the variables adapter leaves Absent arguments out of the request.
 */
data class PlaylistsQuery(
  val channelID: String,
  val after: Optional<Any?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val before: Optional<Any?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val orderBy: Optional<PlaylistOrder?> = Optional.Absent
) : Query<PlaylistsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    PlaylistsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PlaylistsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  ).selections(PlaylistsQuerySelections.__root).build()

  data class Data(
    val playlists: Playlists
  ) : Query.Data

  /**
   * Both the edges list and its entries can be null, and so can each edge's node, so callers must
   * check all three levels.
   */
  data class Playlists(
    val pageInfo: PageInfo,
    val edges: List<Edge?>?
  )

  /**
   * endCursor has the same Any? type as after, so a caller can pass Optional.Present(endCursor) as
   * after to ask for the following page.
   */
  data class PageInfo(
    val endCursor: Any?
  )

  data class Edge(
    val node: Node?
  )

  /**
   * __typename is selected beside the fragment spread, and basicPlaylist holds the id, title and
   * visibility fields that the fragment selects.
   */
  data class Node(
    val __typename: String,
    val basicPlaylist: BasicPlaylist
  )

  companion object {
    const val OPERATION_ID: String =
        "a8b24b0e8ed2b94266eac94d67c6a8be4d5d9223df5c0ddc21c08577452eba47"

    /**
     * The variable order here matches the constructor order, but the server-side argument names
     * are capitalized (ChannelID, After, and so on).
     */
    val OPERATION_DOCUMENT: String
      get() = "query Playlists(\$channelID: ID!, \$after: Cursor, \$first: Int, \$before: Cursor, \$last: Int, \$orderBy: PlaylistOrder) { playlists(ChannelID: \$channelID, After: \$after, First: \$first, Before: \$before, Last: \$last, OrderBy: \$orderBy) { pageInfo { endCursor } edges { node { __typename ...BasicPlaylist } } } }  fragment BasicPlaylist on Playlist { id title visibility }"

    const val OPERATION_NAME: String = "Playlists"
  }
}
