/*
 * Converts the JSON response of EditPageDataQuery to and from its Kotlin data classes, with one
 * adapter object for each nested selection. Data reads channel and icons. The pages branch goes
 * Channel, Pages, Edge, Node, and the icons branch goes Icons, Edge1, Node1. Each fromJson pulls
 * known keys through selectName until no listed key remains, then builds the class; the two node
 * adapters then rewind so a fragment adapter (BasicPage or BasicIcon) can read the same JSON
 * object again. Each toJson writes its fields in a fixed order, and the obj() wrappers open and
 * close each nested object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.EditPageDataQuery
import cc.frontrow.creator.data.fragment.BasicIconImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicPageImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EditPageDataQuery_ResponseAdapter {
  object Data : Adapter<EditPageDataQuery.Data> {
    /**
     * A key's index in this list is what selectName returns, so the order must match the when
     * branches: 0 is channel and 1 is icons.
     */
    val RESPONSE_NAMES: List<String> = listOf("channel", "icons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPageDataQuery.Data {
      var channel: EditPageDataQuery.Channel? = null
      var icons: EditPageDataQuery.Icons? = null
      // Keys may come in any order; each selectName call reads the next key, and any result other
      // than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          1 -> icons = Icons.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so if either key never appeared the !! throws
      // NullPointerException instead of building a partial Data.
      return EditPageDataQuery.Data(
        channel = channel!!,
        icons = icons!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditPageDataQuery.Data
    ) {
      writer.name("channel")
      // The obj() wrapper opens and closes the nested JSON object, while Channel.toJson writes
      // only the names and values inside it.
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("icons")
      Icons.obj().toJson(writer, customScalarAdapters, value.icons)
    }
  }

  object Channel : Adapter<EditPageDataQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPageDataQuery.Channel {
      var pages: EditPageDataQuery.Pages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pages = Pages.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing pages key makes this !! throw, so a channel without pages fails the whole parse.
      return EditPageDataQuery.Channel(
        pages = pages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditPageDataQuery.Channel
    ) {
      writer.name("pages")
      Pages.obj().toJson(writer, customScalarAdapters, value.pages)
    }
  }

  object Pages : Adapter<EditPageDataQuery.Pages> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPageDataQuery.Pages {
      var edges: List<EditPageDataQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each of its entries may be null, and a missing edges key just leaves
          // null; for example, "edges": [null, {...}] gives a two-entry list whose first entry is
          // null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditPageDataQuery.Pages(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditPageDataQuery.Pages
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<EditPageDataQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPageDataQuery.Edge {
      var node: EditPageDataQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.fromJson rewinds the reader, so the node adapter is wrapped with obj(true) rather
          // than plain obj(); Edge1 does the same for Node1.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditPageDataQuery.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditPageDataQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads a page node as two plain fields plus the BasicPage fragment, which is parsed from the
   * same JSON object.
   */
  object Node : Adapter<EditPageDataQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "iconID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPageDataQuery.Node {
      var __typename: String? = null
      var iconID: String? = null
      // This has no initializer, yet the compiler accepts it because the only way out of the loop
      // is the else branch, which assigns it before break.
      var basicPage: cc.frontrow.creator.data.fragment.BasicPage
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Once no listed key is left, the reader goes back to the start of this object so the
            // fragment adapter reads the node from its first field.
            reader.rewind()
            basicPage = BasicPageImpl_ResponseAdapter.BasicPage.fromJson(reader, customScalarAdapters)
            break
          }
        }
      }
      // __typename and iconID are both required; if either key is absent, the !! throws.
      return EditPageDataQuery.Node(
        __typename = __typename!!,
        iconID = iconID!!,
        basicPage = basicPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditPageDataQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("iconID")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconID)
      // The fragment's fields go into the same JSON object, after __typename and iconID.
      BasicPageImpl_ResponseAdapter.BasicPage.toJson(writer, customScalarAdapters,
          value.basicPage)
    }
  }

  object Icons : Adapter<EditPageDataQuery.Icons> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPageDataQuery.Icons {
      var edges: List<EditPageDataQuery.Edge1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This has the same shape as Pages.edges, but each entry goes through Edge1, so null
          // lists and null entries are kept as they are.
          0 -> edges = Edge1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditPageDataQuery.Icons(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditPageDataQuery.Icons
    ) {
      writer.name("edges")
      Edge1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge1 : Adapter<EditPageDataQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPageDataQuery.Edge1 {
      var node: EditPageDataQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1.fromJson also rewinds, so this wrapper uses obj(true) as well.
          0 -> node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditPageDataQuery.Edge1(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditPageDataQuery.Edge1
    ) {
      writer.name("node")
      Node1.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node1 : Adapter<EditPageDataQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditPageDataQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike in Node, the rewind runs after the loop on every path, so BasicIcon always reads
      // the whole node again from its start.
      reader.rewind()
      val basicIcon = BasicIconImpl_ResponseAdapter.BasicIcon.fromJson(reader, customScalarAdapters)
      // A node with no __typename key makes this !! throw, even when the fragment itself parsed.
      return EditPageDataQuery.Node1(
        __typename = __typename!!,
        basicIcon = basicIcon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditPageDataQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // BasicIcon's fields are written into the same object right after __typename.
      BasicIconImpl_ResponseAdapter.BasicIcon.toJson(writer, customScalarAdapters,
          value.basicIcon)
    }
  }
}
