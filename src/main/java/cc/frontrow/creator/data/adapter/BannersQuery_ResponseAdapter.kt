/*
 * Converts the banners query response between JSON and the BannersQuery model types, with one
 * nested adapter object per level: Data holds Banners, Banners holds PageInfo and a list of Edge,
 * and each Edge holds a Node. Each fromJson walks its object's names with selectName, fills local
 * variables and then builds the model, failing when a required field is missing. Each toJson
 * writes the same names in a fixed order. Node reads its object twice: first for __typename, then,
 * after a rewind, for the BasicBanner fragment fields.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.BannersQuery
import cc.frontrow.creator.data.fragment.BasicBanner
import cc.frontrow.creator.data.fragment.BasicBannerImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BannersQuery_ResponseAdapter {
  object Data : Adapter<BannersQuery.Data> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so reordering the
     * list without changing the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("banners")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersQuery.Data {
      var _banners: BannersQuery.Banners? = null
      // Reads names until selectName returns something other than a listed index; if a name
      // appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _banners = Banners.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a response without banners throw a NullPointerException instead of building a
      // Data with a missing field.
      return BannersQuery.Data(
        banners = _banners!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersQuery.Data
    ) {
      // Only the field name and value are written here; the enclosing object's braces come from
      // whoever calls this adapter.
      writer.name("banners")
      Banners.obj().toJson(writer, customScalarAdapters, value.banners)
    }
  }

  object Banners : Adapter<BannersQuery.Banners> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersQuery.Banners {
      var _pageInfo: BannersQuery.PageInfo? = null
      var _edges: List<BannersQuery.Edge?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Edges are a nullable list whose entries may also be null, so each level gets its own
          // nullable() wrapper; an empty JSON array gives an empty list.
          1 -> _edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo is required, while a missing edges field simply leaves edges null.
      return BannersQuery.Banners(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersQuery.Banners
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<BannersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersQuery.PageInfo {
      // endCursor is kept as an untyped value, so the JSON value the server sends is passed
      // through without conversion to a specific type.
      var _endCursor: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BannersQuery.PageInfo(
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Edge : Adapter<BannersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersQuery.Edge {
      var _node: BannersQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, which is what lets Node.fromJson rewind and read it
          // a second time; a JSON null skips Node and leaves node null.
          0 -> _node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BannersQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  object Node : Adapter<BannersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannersQuery.Node {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the BasicBanner fragment adapter
      // can read its own fields, including ones the loop above did not collect.
      reader.rewind()
      val _basicBanner: BasicBanner = BasicBannerImpl_ResponseAdapter.BasicBanner.fromJson(reader,
          customScalarAdapters)
      return BannersQuery.Node(
        __typename = _typename!!,
        basicBanner = _basicBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannersQuery.Node
    ) {
      // The fragment's fields are written into the same object right after __typename, giving one
      // flat object that matches how fromJson reads it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicBannerImpl_ResponseAdapter.BasicBanner.toJson(writer, customScalarAdapters,
          value.basicBanner)
    }
  }
}
