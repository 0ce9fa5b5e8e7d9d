/*
 * Converts the JSON of a playlist-list GraphQL response to and from PlaylistsQuery's nested types,
 * using the obj, nullable and list wrapper extensions. Data reads playlists through Playlists,
 * which reads pageInfo through PageInfo and a nullable list of nullable edges through Edge. Each
 * Edge reads an optional node through Node. Node reads __typename, rewinds the reader and passes
 * the same object to the BasicPlaylist fragment adapter, so every listed node carries the
 * fragment's fields. Each toJson writes names in RESPONSE_NAMES order and appends the fragment
 * fields to the node's object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PlaylistsQuery
import cc.frontrow.creator.data.fragment.BasicPlaylistImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PlaylistsQuery_ResponseAdapter {
  public object Data : Adapter<PlaylistsQuery.Data> {
    /**
     * The when branch numbers below are positions in this list as returned by selectName.
     */
    public val RESPONSE_NAMES: List<String> = listOf("playlists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistsQuery.Data {
      var _playlists: PlaylistsQuery.Playlists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playlists = Playlists.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the playlists key never appears, _playlists stays null and !! throws
      // NullPointerException.
      return PlaylistsQuery.Data(
        playlists = _playlists!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistsQuery.Data
    ) {
      writer.name("playlists")
      Playlists.obj().toJson(writer, customScalarAdapters,
          value.playlists)
    }
  }

  public object Edge : Adapter<PlaylistsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistsQuery.Edge {
      var _node: PlaylistsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading wraps Node with obj(true) while writing uses obj(); Node is the only adapter
          // in this file whose fromJson rewinds the reader.
          0 -> _node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PlaylistsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistsQuery.Edge
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Node : Adapter<PlaylistsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The loop above has already consumed the node's keys, so this read depends on the rewind
      // before it to start from the object's first key.
      val basicPlaylist = BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.fromJson(reader,
          customScalarAdapters)
      // __typename is required, and a node without it throws through !!.
      return PlaylistsQuery.Node(
        __typename = __typename!!,
        basicPlaylist = basicPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the same node object right after __typename.
      BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.toJson(writer, customScalarAdapters,
          value.basicPlaylist)
    }
  }

  public object PageInfo : Adapter<PlaylistsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistsQuery.PageInfo {
      // The cursor stays an untyped Any? value, null included, exactly as NullableAnyAdapter reads
      // it.
      var _endCursor: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistsQuery.PageInfo(
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistsQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  public object Playlists : Adapter<PlaylistsQuery.Playlists> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistsQuery.Playlists {
      var _pageInfo: PlaylistsQuery.PageInfo? = null
      var _edges: List<PlaylistsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader,
              customScalarAdapters)
          // The wrappers apply from the inside out: obj reads one edge object, nullable allows a
          // null element, list reads the array and the outer nullable allows a null edges value,
          // so [null, {"node": null}] becomes [null, Edge(node = null)].
          1 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo must be present or !! throws, while a missing edges key leaves edges null.
      return PlaylistsQuery.Playlists(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistsQuery.Playlists
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters,
          value.pageInfo)
      writer.name("edges")
      // A null edges value is written with the same wrapper chain used for reading.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }
}
