/*
 * Reads and writes the ChannelSubscriptions response level by level: Data requires the
 * channelSubscriptions wrapper, which holds an optional edges list, and each edge holds an
 * optional node with __typename and the BasicSubscription fragment. Every fromJson walks the
 * fields with selectName until it returns -1 at the end of the object, keeping only the names it
 * knows; obj() supplies the braces of each nested object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ChannelSubscriptionsQuery
import cc.frontrow.creator.data.fragment.BasicSubscription
import cc.frontrow.creator.data.fragment.BasicSubscriptionImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelSubscriptionsQuery_ResponseAdapter {
  object Data : Adapter<ChannelSubscriptionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("channelSubscriptions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionsQuery.Data {
      var _channelSubscriptions: ChannelSubscriptionsQuery.ChannelSubscriptions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelSubscriptions = ChannelSubscriptions.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException if channelSubscriptions never appeared in the object.
      return ChannelSubscriptionsQuery.Data(
        channelSubscriptions = _channelSubscriptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionsQuery.Data
    ) {
      writer.name("channelSubscriptions")
      // Writes the wrapper through obj(), which adds the braces around its edges field.
      ChannelSubscriptions.obj().toJson(writer, customScalarAdapters, value.channelSubscriptions)
    }
  }

  object ChannelSubscriptions : Adapter<ChannelSubscriptionsQuery.ChannelSubscriptions> {
    val RESPONSE_NAMES: List<String> = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionsQuery.ChannelSubscriptions {
      var _edges: List<ChannelSubscriptionsQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike in the benefits query, list items are non-null here: edges may be null as a
          // whole, but a null entry inside the list fails when the Edge object adapter reads it.
          0 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing edges field is allowed and gives edges = null.
      return ChannelSubscriptionsQuery.ChannelSubscriptions(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionsQuery.ChannelSubscriptions
    ) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<ChannelSubscriptionsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionsQuery.Edge {
      var _node: ChannelSubscriptionsQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) lets Node.fromJson rewind the node object; a null node stays
          // null.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelSubscriptionsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<ChannelSubscriptionsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionsQuery.Node {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // On this first pass over the node, __typename is kept and all other fields are skipped.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the node's first field, so BasicSubscriptionImpl_ResponseAdapter parses the
      // whole object again, this time for the fragment's fields.
      reader.rewind()
      val _basicSubscription: BasicSubscription =
          BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.fromJson(reader,
          customScalarAdapters)
      // _typename!! throws if the node carried no __typename.
      return ChannelSubscriptionsQuery.Node(
        __typename = _typename!!,
        basicSubscription = _basicSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionsQuery.Node
    ) {
      // __typename comes first, then the fragment's fields, all inside the one node object that
      // obj(true) in Edge opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.toJson(writer, customScalarAdapters,
          value.basicSubscription)
    }
  }
}
