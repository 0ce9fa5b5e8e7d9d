/*
 * Converts the createCarousel mutation response between JSON and its Kotlin model, with one
 * adapter object per nested level of the response. Parsing descends from Data to CreateCarousel to
 * CarouselItems, which holds a PageInfo and a list of edges, each Edge wrapping an optional Node.
 * CreateCarousel and Node read their own fields, rewind the buffered object and pass it again to a
 * fragment adapter, so the callers that parse them wrap them with obj(true). Writing mirrors
 * reading, with fragment fields merged into the parent object instead of nested under a key.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateCarouselMutation
import cc.frontrow.creator.data.fragment.BasicCarouselImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicCarouselItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response and related Objects adapter
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateCarouselMutation_ResponseAdapter {
  // Data adapter
  object Data : Adapter<CreateCarouselMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createCarousel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCarouselMutation.Data {
      var _createCarousel: CreateCarouselMutation.CreateCarousel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object because CreateCarousel.fromJson rewinds it; a missing
          // createCarousel makes the !! below throw NullPointerException.
          0 -> _createCarousel = CreateCarousel.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateCarouselMutation.Data(
        createCarousel = _createCarousel!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCarouselMutation.Data
    ) {
      writer.name("createCarousel")
      CreateCarousel.obj(true).toJson(writer, customScalarAdapters,
          value.createCarousel)
    }
  }

  // CreateCarousel adapter
  object CreateCarousel : Adapter<CreateCarouselMutation.CreateCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "carouselItems")

    /**
     * Reads __typename and carouselItems in whatever order they arrive, then rewinds and reads the
     * same buffered object a second time through the BasicCarousel fragment adapter. Both own
     * fields are required, and a missing one throws at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCarouselMutation.CreateCarousel {
      var __typename: String? = null
      var _carouselItems: CreateCarouselMutation.CarouselItems? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // carouselItems uses an unbuffered obj() because CarouselItems.fromJson never rewinds.
          1 -> _carouselItems = CarouselItems.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val basicCarousel = BasicCarouselImpl_ResponseAdapter.BasicCarousel.fromJson(reader,
          customScalarAdapters)
      return CreateCarouselMutation.CreateCarousel(
        `__typename` = __typename!!,
        carouselItems = _carouselItems!!,
        basicCarousel = basicCarousel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCarouselMutation.CreateCarousel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("carouselItems")
      CarouselItems.obj().toJson(writer, customScalarAdapters, value.carouselItems)

      // The fragment writes its fields straight into the current object, after __typename and
      // carouselItems, without a key of its own.
      BasicCarouselImpl_ResponseAdapter.BasicCarousel.toJson(writer, customScalarAdapters,
          value.basicCarousel)
    }
  }

  // CarouselItems adapter
  object CarouselItems : Adapter<CreateCarouselMutation.CarouselItems> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    /**
     * pageInfo is required through !!, while edges may be absent or null and then stays null in
     * the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCarouselMutation.CarouselItems {
      var _pageInfo: CreateCarouselMutation.PageInfo? = null
      var _edges: List<CreateCarouselMutation.Edge?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // The adapter chain reads from the inside out: each element may be null, the elements
          // form a list, and the list itself may be null. For example, "edges": [null, {"node":
          // null}] gives a two-element list holding null and Edge(node = null).
          1 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateCarouselMutation.CarouselItems(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCarouselMutation.CarouselItems
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      // A null edges list is written as an explicit null rather than omitted.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  // PageInfo adapter
  object PageInfo : Adapter<CreateCarouselMutation.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor")

    /**
     * endCursor is untyped: NullableAnyAdapter accepts any JSON value, so a string, a number or a
     * nested object is kept as the Kotlin value that adapter produces. A missing key leaves it
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCarouselMutation.PageInfo {
      var _endCursor: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateCarouselMutation.PageInfo(
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCarouselMutation.PageInfo
    ) {
      writer.name("endCursor")
      // A null cursor is written as "endCursor": null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  // Edge adapter
  object Edge : Adapter<CreateCarouselMutation.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCarouselMutation.Edge {
      var _node: CreateCarouselMutation.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node is nullable and buffered; obj(true) is needed because Node.fromJson rewinds, and
          // a JSON null yields Edge(node = null).
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateCarouselMutation.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCarouselMutation.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  // Node adapter
  object Node : Adapter<CreateCarouselMutation.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as CreateCarousel: __typename first, then a rewind so
     * BasicCarouselItem reads the whole node again. A node without __typename throws at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCarouselMutation.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val basicCarouselItem = BasicCarouselItemImpl_ResponseAdapter.BasicCarouselItem.fromJson(reader,
          customScalarAdapters)
      return CreateCarouselMutation.Node(
        `__typename` = __typename!!,
        basicCarouselItem = basicCarouselItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCarouselMutation.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename in the same JSON object.
      BasicCarouselItemImpl_ResponseAdapter.BasicCarouselItem.toJson(writer, customScalarAdapters,
          value.basicCarouselItem)
    }
  }
}
