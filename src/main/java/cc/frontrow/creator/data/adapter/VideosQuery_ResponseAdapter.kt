/*
 * Converts the JSON response of the videos query into VideosQuery result objects, and writes those
 * objects back out as JSON. Data reads the "videos" object through Videos, which reads the total
 * count, a PageInfo and a list of Edge entries. Each Edge holds an optional Node, and each Node
 * combines its own __typename with the BasicVideo fragment fields read from the same JSON object.
 * Every fromJson collects fields into local nullable variables in any order, then builds the
 * result once the loop ends. Each toJson writes the same fields by name in a fixed order.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.VideosQuery
import cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideosQuery_ResponseAdapter {
  object Data: Adapter<VideosQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "videos",
    )

    /**
     * Reads names until selectName gives an index outside RESPONSE_NAMES, which breaks the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Data {
      var _videos: VideosQuery.Videos? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videos = Videos.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // videos is required, so a response without it fails here with a NullPointerException from
      // the !! check.
      return VideosQuery.Data(_videos!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Data) {
      writer.name("videos")
      Videos.obj().toJson(writer, customScalarAdapters, value.videos)
    }
  }

  object Videos: Adapter<VideosQuery.Videos> {
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "pageInfo",
      "edges",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Videos {
      var _totalCount: Int? = null
      var _pageInfo: VideosQuery.PageInfo? = null
      var _edges: List<VideosQuery.Edge?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Both the list and its items may be null: a missing or null "edges" leaves _edges null,
          // and an array like [{...}, null] gives a two-item list whose second entry is null.
          2 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // totalCount and pageInfo must both have been read, or !! throws; edges may stay null.
      return VideosQuery.Videos(_totalCount!!, _pageInfo!!, _edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Videos) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo: Adapter<VideosQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "hasPreviousPage",
      "endCursor",
      "startCursor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      // The cursors are typed Any? and read as raw JSON values, so they can be null and can come
      // back as any scalar type.
      var _endCursor: Any? = null
      var _startCursor: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both page flags are required, while either cursor may be null.
      return VideosQuery.PageInfo(_hasNextPage!!, _hasPreviousPage!!, _endCursor, _startCursor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("endCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("startCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }

  object Edge: Adapter<VideosQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Edge {
      var _node: VideosQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, which lets Node.fromJson rewind and read the same
          // object a second time; a null node yields a null Edge.node.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VideosQuery.Edge(_node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node: Adapter<VideosQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads the object twice: the first pass picks out only __typename, and the second pass hands
     * the object to the BasicVideo fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Node {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // The fragment adapter starts again at the object's first field, so it sees every field of
      // the node, including those the first pass did not match.
      val _basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)
      // __typename is required; a node without it throws here after the fragment has already been
      // parsed.
      return VideosQuery.Node(_typename!!, _basicVideo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object as __typename, with no nested object
      // of its own.
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
    }
  }
}
