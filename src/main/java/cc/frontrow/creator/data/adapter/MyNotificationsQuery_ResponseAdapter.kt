/*
 * Converts the JSON response of the notifications query into MyNotificationsQuery data classes and
 * back. The nested adapters follow the levels of the response: Data holds MyNotifications, which
 * holds PageInfo and a list of Edge, and each Edge wraps a Node whose other fields come from the
 * BasicNotification fragment. Each fromJson loops over selectName against its RESPONSE_NAMES and
 * keeps fields in local variables. It then builds the class and asserts required fields with !!.
 * The obj() wrapper opens and closes the JSON object around a nested adapter, so these adapters
 * only read or write the fields inside it.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MyNotificationsQuery
import cc.frontrow.creator.data.fragment.BasicNotificationImpl_ResponseAdapter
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PackageDirectoryMismatch",
    "RedundantVisibilityModifier", "RedundantExplicitType", "CanBeVal", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
object MyNotificationsQuery_ResponseAdapter {
  object Data : Adapter<MyNotificationsQuery.Data> {
    /**
     * Order matters: selectName returns an index into this list, and each when branch below
     * matches on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("myNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNotificationsQuery.Data {
      var myNotifications: MyNotificationsQuery.MyNotifications? = null

      // selectName yields the index of the next listed field, and any other result ends the loop,
      // so the field order in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myNotifications = MyNotifications.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws NullPointerException if myNotifications never appeared in the response.
      return MyNotificationsQuery.Data(
        myNotifications = myNotifications!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyNotificationsQuery.Data) {
      writer.name("myNotifications")
      MyNotifications.obj().toJson(writer, customScalarAdapters, value.myNotifications)
    }
  }

  object MyNotifications : Adapter<MyNotificationsQuery.MyNotifications> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNotificationsQuery.MyNotifications {
      var totalCount: Int? = null
      var pageInfo: MyNotificationsQuery.PageInfo? = null
      // Both the list and each element in it may be null, matching the
      // nullable().list().nullable() chain used below.
      var edges: List<MyNotificationsQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          2 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // totalCount and pageInfo are required and fail at !! when absent; edges stays null if the
      // field was missing.
      return MyNotificationsQuery.MyNotifications(
        totalCount = totalCount!!,
        pageInfo = pageInfo!!,
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyNotificationsQuery.MyNotifications) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      // Wrapping order: the outer nullable handles a null list, list iterates over it, the inner
      // nullable handles a null edge, and obj writes each edge object.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<MyNotificationsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "startCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNotificationsQuery.PageInfo {
      // Cursors are typed Any? and may be null, unlike the two Booleans, which are asserted with
      // !! below.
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

      return MyNotificationsQuery.PageInfo(
        endCursor = endCursor,
        startCursor = startCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyNotificationsQuery.PageInfo) {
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

  object Edge : Adapter<MyNotificationsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNotificationsQuery.Edge {
      var node: MyNotificationsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered, since Node rewinds the reader to parse its fragment
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyNotificationsQuery.Edge(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyNotificationsQuery.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<MyNotificationsQuery.Node> {
    /**
     * Only __typename is read directly; every other node field is parsed by the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNotificationsQuery.Node {
      var __typename: String? = null

      // First pass: picks out __typename and leaves the remaining fields to the fragment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object, so the fragment adapter sees every
      // field again, including those the first pass went over.
      reader.rewind()
      val basicNotification = BasicNotificationImpl_ResponseAdapter.BasicNotification.fromJson(reader, customScalarAdapters)

      // __typename is required; !! throws if the response left it out.
      return MyNotificationsQuery.Node(
        __typename = __typename!!,
        basicNotification = basicNotification
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyNotificationsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object already opened for this node, after
      // __typename.
      BasicNotificationImpl_ResponseAdapter.BasicNotification.toJson(writer, customScalarAdapters, value.basicNotification)
    }
  }
}
