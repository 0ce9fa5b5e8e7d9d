/*
 * Converts BasicItemRefConnection and its nested types to and from JSON, with one Apollo adapter
 * per type. The connection adapter hands edges to Edge, which hands node to Node, and it hands
 * pageInfo to PageInfo. Node and PageInfo each read the same JSON object twice: once for
 * __typename, then again after a rewind for the fragment's own fields, which is why their callers
 * wrap them with obj(true). On output the fragment's fields are written flat into the same object
 * after __typename.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BasicItemRefConnectionImpl_ResponseAdapter {
  object Edge : Adapter<cc.frontrow.creator.data.fragment.BasicItemRefConnection.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicItemRefConnection.Edge {
      var node: cc.frontrow.creator.data.fragment.BasicItemRefConnection.Node? = null
      var cursor: Any? = null

      while (true) {
        // Following RESPONSE_NAMES, index 0 is node and index 1 is cursor; any other result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind it, and nullable()
          // turns a JSON null node into null.
          0 -> node = BasicItemRefConnectionImpl_ResponseAdapter.Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // AnyAdapter accepts whatever JSON value the cursor holds and keeps it untyped as Any.
          1 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null cursor throws at the !!, while node is allowed to stay null.
      return cc.frontrow.creator.data.fragment.BasicItemRefConnection.Edge(
          node = node,
          cursor = cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicItemRefConnection.Edge,
    ) {
      writer.name("node")
      BasicItemRefConnectionImpl_ResponseAdapter.Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

      writer.name("cursor")
      AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "node",
      "cursor"
    )
  }

  object Node : Adapter<cc.frontrow.creator.data.fragment.BasicItemRefConnection.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicItemRefConnection.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass; the fragment's fields are read after the rewind
          // below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val basicItemRef = BasicItemRefImpl_ResponseAdapter.BasicItemRef.fromJson(reader, customScalarAdapters)

      return cc.frontrow.creator.data.fragment.BasicItemRefConnection.Node(
          __typename = __typename!!,
          basicItemRef = basicItemRef
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicItemRefConnection.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name comes before this call, so the fragment's fields land in the same JSON
      // object right after __typename, mirroring how fromJson read them.
      BasicItemRefImpl_ResponseAdapter.BasicItemRef.toJson(writer, customScalarAdapters, value.basicItemRef)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Follows the same two-pass pattern as Node, with BasicPageInfo as the fragment, so it likewise
   * needs its caller to buffer the object.
   */
  object PageInfo : Adapter<cc.frontrow.creator.data.fragment.BasicItemRefConnection.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicItemRefConnection.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val basicPageInfo = BasicPageInfoImpl_ResponseAdapter.BasicPageInfo.fromJson(reader, customScalarAdapters)

      return cc.frontrow.creator.data.fragment.BasicItemRefConnection.PageInfo(
          __typename = __typename!!,
          basicPageInfo = basicPageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicItemRefConnection.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the BasicPageInfo fields inline, without an enclosing name.
      BasicPageInfoImpl_ResponseAdapter.BasicPageInfo.toJson(writer, customScalarAdapters, value.basicPageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object BasicItemRefConnection : Adapter<cc.frontrow.creator.data.fragment.BasicItemRefConnection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicItemRefConnection {
      var edges: List<cc.frontrow.creator.data.fragment.BasicItemRefConnection.Edge?>? = null
      var pageInfo: cc.frontrow.creator.data.fragment.BasicItemRefConnection.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading outward from Edge, each element may be null and the array itself may be null.
          // For example, "edges": null gives null, and [null, {...}] gives a two-element list
          // whose first element is null. Edge never rewinds, so plain obj() leaves it unbuffered.
          0 -> edges = BasicItemRefConnectionImpl_ResponseAdapter.Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // pageInfo is required, and obj(true) buffers it so PageInfo can rewind.
          1 -> pageInfo = BasicItemRefConnectionImpl_ResponseAdapter.PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo and totalCount must be present and non-null or the !! throws; only edges may be
      // missing, in which case it stays null.
      return cc.frontrow.creator.data.fragment.BasicItemRefConnection(
          edges = edges,
          pageInfo = pageInfo!!,
          totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicItemRefConnection,
    ) {
      writer.name("edges")
      // Uses the same adapter chain as fromJson, so a null edges list is written as JSON null.
      BasicItemRefConnectionImpl_ResponseAdapter.Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      BasicItemRefConnectionImpl_ResponseAdapter.PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    /**
     * The positions here define the indices 0 to 2 matched in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "pageInfo",
      "totalCount"
    )
  }
}
