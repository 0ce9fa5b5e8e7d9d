/*
 * Converts the members query's JSON response to and from typed objects, with one adapter object
 * per level: Data, then Members, then a list of Edge, then Node, and PageInfo alongside the edges.
 * Each fromJson matches keys against its RESPONSE_NAMES, keeps values in local nullable variables,
 * then builds the result and forces required fields with !!. Nested objects go through obj(),
 * which opens and closes the JSON object around the inner adapter. Node reads __typename first,
 * then rewinds and hands the same object to the ViewableChannelUser fragment adapter, so Node must
 * be wrapped in a buffered obj(true).
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MembersQuery
import cc.frontrow.creator.data.fragment.ViewableChannelUserImpl_ResponseAdapter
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

object MembersQuery_ResponseAdapter {

  // Maps response key in JSON with type safe information and handles object instantiation
  object Data : Adapter<MembersQuery.Data> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed by those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "members",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersQuery.Data {
      // Stays null until the key is read, so a response without members throws
      // NullPointerException at the !! below.
      var members: MembersQuery.Members? = null
      while (true) {
        // Each pass consumes one matched key and its value; any index not listed, which includes
        // reaching the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> members = Members.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MembersQuery.Data(
        members = members!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersQuery.Data) {
      writer.name("members")
      Members.obj(false).toJson(writer, customScalarAdapters, value.members)
    }
  }

  object Edge : Adapter<MembersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersQuery.Edge {
      var node: MembersQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper is buffered (true) because Node.fromJson rewinds inside this object;
          // nullable() turns a JSON null node into a Kotlin null instead of failing.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MembersQuery.Edge(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersQuery.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Members : Adapter<MembersQuery.Members> {
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "pageInfo",
      "edges",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersQuery.Members {
      var totalCount: Int? = null
      var pageInfo: MembersQuery.PageInfo? = null
      // Three levels may be null: the field itself, and each element inside the list.
      var edges: kotlin.collections.List<MembersQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // The adapter chain reads from the inside out: each Edge object may be null, sits in a
          // JSON array, and the array itself may be null. For example, edges: [null, {"node":
          // null}] gives a two-element list whose first item is null and whose second is an Edge
          // with a null node.
          2 -> edges = Edge.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // totalCount and pageInfo are required and throw here if they are missing, while missing
      // edges simply stay null.
      return MembersQuery.Members(
        totalCount = totalCount!!,
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersQuery.Members) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Node : Adapter<MembersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of this object so the fragment adapter sees every key, including
      // the ones the loop skipped. This works only because Edge wraps Node with obj(true), which
      // buffers the object.
      reader.rewind()
      val viewableChannelUser = ViewableChannelUserImpl_ResponseAdapter.ViewableChannelUser.fromJson(reader, customScalarAdapters)

      return MembersQuery.Node(
        __typename = __typename!!,
        viewableChannelUser = viewableChannelUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object after __typename, so the output
      // stays one flat object.
      ViewableChannelUserImpl_ResponseAdapter.ViewableChannelUser.toJson(writer, customScalarAdapters, value.viewableChannelUser)
    }
  }

  object PageInfo : Adapter<MembersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "endCursor",
      "startCursor",
      "hasNextPage",
      "hasPreviousPage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersQuery.PageInfo {
      // Cursors are kept as untyped values through NullableAnyAdapter, so either may be null; only
      // the two booleans are forced non-null when the object is built.
      var endCursor: Any? = null
      var startCursor: Any? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> startCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MembersQuery.PageInfo(
        endCursor = endCursor,
        startCursor = startCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersQuery.PageInfo) {
      writer.name("endCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("startCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
