/*
 * Converts the JSON of a single-playlist GraphQL response to and from PlaylistQuery's nested
 * types, with one adapter object per type. Data reads the playlist through Playlist, which reads
 * items through Items. Items reads pageInfo through PageInfo and edges through Edge, and each Edge
 * reads its node through Node. Playlist and Node first read their own listed keys, then rewind the
 * reader and hand the same JSON object to the BasicPlaylist or BasicPlaylistItem fragment adapter.
 * Writing walks the same tree, emits names in RESPONSE_NAMES order and appends the fragment fields
 * to the same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PlaylistQuery
import cc.frontrow.creator.data.fragment.BasicPlaylistImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicPlaylistItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PlaylistQuery_ResponseAdapter {
  public object Data : Adapter<PlaylistQuery.Data> {
    /**
     * selectName returns the index of a key in this list, so each when branch number must match
     * the position of its name here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("playlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Data {
      var _playlist: PlaylistQuery.Playlist? = null
      while (true) {
        // Keys are matched in any order, and a result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // true is passed here and for Node inside Edge, the two wrapped adapters whose fromJson
          // rewinds the reader.
          0 -> _playlist = Adapters._obj(Playlist, nonNull = true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null playlist leaves _playlist null, and !! then throws NullPointerException,
      // so the whole response fails to parse.
      return PlaylistQuery.Data(
        playlist = _playlist!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistQuery.Data
    ) {
      writer.name("playlist")
      Adapters._obj(Playlist, nonNull = true).toJson(writer, customScalarAdapters,
          value.playlist)
    }
  }

  public object Items : Adapter<PlaylistQuery.Items> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Items {
      var _pageInfo: PlaylistQuery.PageInfo? = null
      var _edges: List<PlaylistQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = Adapters._obj(PageInfo, nonNull = false).fromJson(reader,
              customScalarAdapters)
          // The whole edges value may be null and so may each element: "edges": [{"node": null},
          // null] becomes [Edge(node = null), null].
          1 -> _edges = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Edge,
              nonNull = false))
          )).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo is required and !! throws if it never appeared, while edges simply stays null
      // when its key is absent.
      return PlaylistQuery.Items(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistQuery.Items
    ) {
      writer.name("pageInfo")
      Adapters._obj(PageInfo, nonNull = false).toJson(writer, customScalarAdapters,
          value.pageInfo)
      writer.name("edges")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Edge,
          nonNull = false)))).toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<PlaylistQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Edge {
      var _node: PlaylistQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null node gives Edge(node = null) rather than an error.
          0 -> _node = Adapters._nullable(Adapters._obj(Node, nonNull = true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistQuery.Edge
    ) {
      writer.name("node")
      Adapters._nullable(Adapters._obj(Node, nonNull = true)).toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object PageInfo : Adapter<PlaylistQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.PageInfo {
      // endCursor is typed Any? and read with NullableAnyAdapter, so whatever JSON value the
      // cursor holds, including null, is returned as read.
      var _endCursor: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistQuery.PageInfo(
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistQuery.PageInfo
    ) {
      writer.name("endCursor")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  public object Playlist : Adapter<PlaylistQuery.Playlist> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Playlist {
      var _items: PlaylistQuery.Items? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The loop has consumed every key of this object by the time it ends, which is why the
          // rewind below must come before the fragment read.
          1 -> _items = Adapters._obj(Items, nonNull = false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the object's first key and picks out its own
      // fields, so __typename and items may be read twice.
      val basicPlaylist = BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.fromJson(reader,
          customScalarAdapters)
      // __typename and items are both required, and either one missing throws NullPointerException
      // through !!.
      return PlaylistQuery.Playlist(
        __typename = __typename!!,
        items = _items!!,
        basicPlaylist = basicPlaylist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistQuery.Playlist
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("items")
      Adapters._obj(Items, nonNull = false).toJson(writer, customScalarAdapters, value.items)
      // The fragment's fields are written into the same JSON object right after items, with no
      // name of their own, mirroring how fromJson reads them from that object.
      BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.toJson(writer, customScalarAdapters,
          value.basicPlaylist)
    }
  }

  public object Node : Adapter<PlaylistQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlaylistQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The same rewind-then-read order applies here, so the fragment sees the whole node object
      // and not just what follows __typename.
      val basicPlaylistItem = BasicPlaylistItemImpl_ResponseAdapter.BasicPlaylistItem.fromJson(
          reader, customScalarAdapters)
      // A node without __typename fails here through !!.
      return PlaylistQuery.Node(
        __typename = __typename!!,
        basicPlaylistItem = basicPlaylistItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlaylistQuery.Node
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicPlaylistItemImpl_ResponseAdapter.BasicPlaylistItem.toJson(writer, customScalarAdapters,
          value.basicPlaylistItem)
    }
  }
}
