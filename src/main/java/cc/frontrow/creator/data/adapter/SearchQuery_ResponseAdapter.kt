/*
 * Converts the search query's paged JSON response to and from SearchQuery.Data. Parsing goes down
 * the nesting: Data reads search, Search reads pageInfo and a list of edges, each Edge holds an
 * optional node, each Node holds an optional pageItem. PageItem reads __typename and then rewinds
 * so the BasicPageItem fragment adapter can fill basicPageItem from the same object. PageInfo
 * keeps endCursor as an untyped value. Each toJson writes the same fields in the same nesting, and
 * nulls are written out as JSON null.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SearchQuery
import cc.frontrow.creator.data.fragment.BasicPageItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchQuery_ResponseAdapter {
  public object Data : Adapter<SearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("search")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Data {
      var _search: SearchQuery.Search? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj(), without buffering, because Search never rewinds. Only PageItem, which
          // reads a fragment, is wrapped with obj(true).
          0 -> _search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // search is required; if it is absent, the !! throws a NullPointerException.
      return SearchQuery.Data(
        search = _search!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Data
    ) {
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  public object Search : Adapter<SearchQuery.Search> {
    /**
     * Index 0 in fromJson is pageInfo and index 1 is edges. Reordering this list would swap what
     * the two branches parse.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Search {
      var _pageInfo: SearchQuery.PageInfo? = null
      var _edges: List<SearchQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Both levels may be null. "edges": null gives a null list, and [null, {...}] gives a
          // two-entry list whose first entry is null.
          1 -> _edges = Edge.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo must be present or the !! throws. edges has no such check, so a missing edges
      // field simply becomes null.
      return SearchQuery.Search(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Search
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // When value.edges is null, the outer nullable() writes "edges": null rather than leaving
      // the field out.
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<SearchQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Edge {
      var _node: SearchQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null node leaves the Edge with node = null; no check is made here.
      return SearchQuery.Edge(
        node = _node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Edge
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<SearchQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("pageItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Node {
      var _pageItem: SearchQuery.PageItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageItem object, which the rewind in PageItem.fromJson depends
          // on.
          0 -> _pageItem = PageItem.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Node(
        pageItem = _pageItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Node
    ) {
      writer.name("pageItem")
      PageItem.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pageItem)
    }
  }

  public object PageItem : Adapter<SearchQuery.PageItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.PageItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The __typename loop has consumed the object's fields. Returning to the start lets the
      // fragment adapter read the object as if it were untouched.
      reader.rewind()
      val basicPageItem = BasicPageItemImpl_ResponseAdapter.BasicPageItem.fromJson(reader,
          customScalarAdapters)
      return SearchQuery.PageItem(
        __typename = __typename!!,
        basicPageItem = basicPageItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.PageItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename directly at the same writer position, with no
      // nested object opened here.
      BasicPageItemImpl_ResponseAdapter.BasicPageItem.toJson(writer, customScalarAdapters,
          value.basicPageItem)
    }
  }

  public object PageInfo : Adapter<SearchQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.PageInfo {
      // Kept as Any? because NullableAnyAdapter hands back whatever JSON value arrives, so a JSON
      // null or a missing endCursor both leave null.
      var _endCursor: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.PageInfo(
        endCursor = _endCursor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.PageInfo
    ) {
      writer.name("endCursor")
      // The stored value is written back unchanged, so a cursor that was read can be sent out in
      // the same form.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
