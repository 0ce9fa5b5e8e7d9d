/*
 * Converts the JSON response of the edit-livestream page query to and from the
 * EditLivestreamPageQuery model, with one nested adapter object for each level of the response.
 * Data reads a livestream, whose tags lead to BasicTag fragments through Tags, Edge and Node, and
 * the channel's subscriptions, which lead to BasicSubscription fragments through
 * ChannelSubscriptions, Edge1 and Node1. Each fromJson loops over the object's keys with
 * selectName. The levels that carry a fragment then rewind the same object and hand it to the
 * fragment's adapter. Their parents always wrap those levels with obj(true), which buffers the
 * object so the rewind can replay it.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.EditLivestreamPageQuery
import cc.frontrow.creator.data.fragment.BasicLivestream
import cc.frontrow.creator.data.fragment.BasicLivestreamImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicSubscription
import cc.frontrow.creator.data.fragment.BasicSubscriptionImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicTag
import cc.frontrow.creator.data.fragment.BasicTagImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object EditLivestreamPageQuery_ResponseAdapter {
  public object Data : Adapter<EditLivestreamPageQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * 0 and 1 must stay in the same order as this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("livestream", "channelSubscriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditLivestreamPageQuery.Data {
      var _livestream: EditLivestreamPageQuery.Livestream? = null
      var _channelSubscriptions: EditLivestreamPageQuery.ChannelSubscriptions? = null

      // Keys may arrive in any order; each matching key fills its variable, and any other result
      // from selectName ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the livestream object because Livestream.fromJson rewinds the reader
          // to read its fragment.
          0 -> _livestream = Livestream.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _channelSubscriptions = ChannelSubscriptions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either key never appeared, !! throws a NullPointerException
      // instead of returning a partial Data.
      return EditLivestreamPageQuery.Data(
        livestream = _livestream!!,
        channelSubscriptions = _channelSubscriptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditLivestreamPageQuery.Data
    ) {
      writer.name("livestream")
      // Keys are written as livestream and then channelSubscriptions, but fromJson does not depend
      // on that order.
      Livestream.obj(true).toJson(writer, customScalarAdapters, value.livestream)

      writer.name("channelSubscriptions")
      ChannelSubscriptions.obj().toJson(writer, customScalarAdapters, value.channelSubscriptions)
    }
  }

  public object Livestream : Adapter<EditLivestreamPageQuery.Livestream> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditLivestreamPageQuery.Livestream {
      var __typename: String? = null
      var _tags: EditLivestreamPageQuery.Tags? = null
      var _basicLivestream: BasicLivestream? = null

      // Only __typename and tags are assigned here; the BasicLivestream fragment is filled by the
      // second pass below.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags = Tags.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the same object again
      reader.rewind()
      // This second pass starts again at the beginning of the livestream object, so the fragment
      // adapter can read fields the loop above did not assign.
      _basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader, customScalarAdapters)

      // __typename, tags and the fragment are all required, so a response without __typename or
      // tags fails here with a NullPointerException.
      return EditLivestreamPageQuery.Livestream(
        __typename = __typename!!,
        tags = _tags!!,
        basicLivestream = _basicLivestream!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditLivestreamPageQuery.Livestream
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tags")
      Tags.obj().toJson(writer, customScalarAdapters, value.tags)
      // No writer.name precedes this call, so whatever the fragment writes goes into the same
      // livestream object as __typename and tags.
      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters, value.basicLivestream)
    }
  }

  /**
   * Unlike the levels above, edges may be absent or null, and the result is then a Tags whose
   * edges is null, with no exception.
   */
  public object Tags : Adapter<EditLivestreamPageQuery.Tags> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditLivestreamPageQuery.Tags {
      var _edges: List<EditLivestreamPageQuery.Edge?>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Reading the chain from the inside out: each edge object may be null, the list holds
          // them, and the whole list may be null. For example, [null, {"node": null}] yields two
          // entries: the first is null and the second is an Edge whose node is null.
          0 -> _edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EditLivestreamPageQuery.Tags(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditLivestreamPageQuery.Tags
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<EditLivestreamPageQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditLivestreamPageQuery.Edge {
      var _node: EditLivestreamPageQuery.Node? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Node is buffered with obj(true) because Node.fromJson rewinds to read the BasicTag
          // fragment; nullable() lets a null node pass through as null.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EditLivestreamPageQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditLivestreamPageQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Uses the same two-pass read as Livestream: the loop takes only __typename, then the whole node
   * object is read again for the BasicTag fragment.
   */
  public object Node : Adapter<EditLivestreamPageQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditLivestreamPageQuery.Node {
      var __typename: String? = null
      var _basicTag: BasicTag? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on Edge passing in a reader buffered by obj(true); rewind returns to the start of
      // this node object.
      reader.rewind()
      _basicTag = BasicTagImpl_ResponseAdapter.BasicTag.fromJson(reader, customScalarAdapters)

      return EditLivestreamPageQuery.Node(
        __typename = __typename!!,
        basicTag = _basicTag!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditLivestreamPageQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Livestream.toJson, the fragment writes into the node object without a key of its
      // own.
      BasicTagImpl_ResponseAdapter.BasicTag.toJson(writer, customScalarAdapters, value.basicTag)
    }
  }

  /**
   * Has the same shape as Tags but for the channel's subscriptions, producing Edge1 items instead
   * of Edge; a null or absent edges key gives edges = null.
   */
  public object ChannelSubscriptions : Adapter<EditLivestreamPageQuery.ChannelSubscriptions> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditLivestreamPageQuery.ChannelSubscriptions {
      var _edges: List<EditLivestreamPageQuery.Edge1?>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges =
              Edge1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EditLivestreamPageQuery.ChannelSubscriptions(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditLivestreamPageQuery.ChannelSubscriptions
    ) {
      writer.name("edges")
      Edge1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Mirrors Edge for subscription edges: node is optional, and a null node stays null.
   */
  public object Edge1 : Adapter<EditLivestreamPageQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditLivestreamPageQuery.Edge1 {
      var _node: EditLivestreamPageQuery.Node1? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as in Edge: Node1.fromJson rewinds to read the
          // BasicSubscription fragment.
          0 -> _node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EditLivestreamPageQuery.Edge1(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditLivestreamPageQuery.Edge1
    ) {
      writer.name("node")
      Node1.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node1 : Adapter<EditLivestreamPageQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditLivestreamPageQuery.Node1 {
      var __typename: String? = null
      var _basicSubscription: BasicSubscription? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this node's buffered object, so BasicSubscription reads it again
      // from the first key.
      reader.rewind()
      _basicSubscription = BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.fromJson(reader, customScalarAdapters)

      return EditLivestreamPageQuery.Node1(
        __typename = __typename!!,
        basicSubscription = _basicSubscription!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditLivestreamPageQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // __typename is written first, and the fragment's output follows in the same object with no
      // key of its own.
      BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.toJson(writer, customScalarAdapters, value.basicSubscription)
    }
  }
}
