/*
 * Parses the JSON response of PageQuery into nested Data, Page, PageInfo, Edge and Node models,
 * and writes them back in the same shape. Data needs a page, and Page holds a required pageInfo
 * and a nullable list of nullable edges, each of which may hold a node. Node reads __typename,
 * rewinds, and hands the same object to the BasicPageItem fragment adapter. That rewind is why
 * Edge reads nodes through a buffered obj(true). PageInfo carries the end cursor and the flag
 * saying whether more results follow.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PageQuery
import cc.frontrow.creator.data.fragment.BasicPageItem
import cc.frontrow.creator.data.fragment.BasicPageItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PageQuery_ResponseAdapter {
  public object Data : Adapter<PageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Data {
      var page: PageQuery.Page? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() here is unbuffered, because Page does no rewinding of its own.
          0 -> page = Page.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Data(
        page = page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Data,
    ) {
      writer.name("page")
      Page.obj().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<PageQuery.Page> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Page {
      var pageInfo: PageQuery.PageInfo? = null
      // The outer nullable allows a missing or null edges list, and the inner nullable allows null
      // entries inside it.
      var edges: List<PageQuery.Edge?>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the outside in: null check on the list, then the list, then a
          // null check per item, then the object. For example, [null, {...}] yields a list holding
          // null and then an Edge.
          1 -> edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges may stay null when the key is absent. Only pageInfo is forced with !!, which throws
      // if the server left it out.
      return PageQuery.Page(
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Page,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // A null edges value is written as JSON null rather than skipped, so toJson always emits
      // both keys.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<PageQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.PageInfo {
      // Typed as Any? so the cursor is passed through as whatever JSON value the server sent,
      // without conversion.
      var endCursor: Any? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not nullable, and with the !! below, a missing hasNextPage fails the
          // parse.
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Edge : Adapter<PageQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Edge {
      var node: PageQuery.Node? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so Node.fromJson can rewind to its start, and
          // nullable lets an edge carry node: null.
          0 -> node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PageQuery.Edge(
        node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Node : Adapter<PageQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageQuery.Node {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // __typename is kept here because the rewind below lets the fragment adapter read the
          // whole object again, including this key.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // Parsing the fragment from the rewound reader gives it every field of the node object, not
      // only those after __typename.
      val basicPageItem: BasicPageItem =
          BasicPageItemImpl_ResponseAdapter.BasicPageItem.fromJson(reader, customScalarAdapters)
      return PageQuery.Node(
        __typename = __typename!!,
        basicPageItem = basicPageItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageQuery.Node,
    ) {
      // Node and fragment fields are written into the single object opened by the obj wrapper, so
      // both appear as sibling keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicPageItemImpl_ResponseAdapter.BasicPageItem.toJson(writer, customScalarAdapters,
          value.basicPageItem)
    }
  }
}
