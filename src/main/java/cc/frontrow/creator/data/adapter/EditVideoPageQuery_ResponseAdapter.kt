/*
 * Converts the JSON response of the edit-video query into EditVideoPageQuery model objects and
 * back. Data reads the top-level video and channelSubscriptions. Each of those reaches its nodes
 * through an edges list. Video, Node and Node1 combine their own fields with a fragment adapter
 * (basic video, tag or subscription), which rewinds and reads the same JSON object a second time.
 * Each parent wraps these adapters with obj(true) so the reader is buffered and the rewind works.
 * Each toJson mirrors its fromJson and writes fragment fields into the same object after the
 * adapter's own fields.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.EditVideoPageQuery
import cc.frontrow.creator.data.fragment.BasicSubscriptionImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicTagImpl_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EditVideoPageQuery_ResponseAdapter {
  public object Data : Adapter<EditVideoPageQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns and the when branches
     * match on, so the list and the branches must be reordered together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("video",
        "channelSubscriptions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditVideoPageQuery.Data {
      var video: EditVideoPageQuery.Video? = null
      var channelSubscriptions: EditVideoPageQuery.ChannelSubscriptions? = null
      // Keys may arrive in any order; the loop keeps assigning until selectName gives a value that
      // matches no branch, which ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the video object; Video.fromJson relies on that to rewind and read
          // the object again for its fragment.
          0 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          1 -> channelSubscriptions = ChannelSubscriptions.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never appeared, the matching !! throws a
      // NullPointerException instead of building a partial Data.
      return EditVideoPageQuery.Data(
        video = video!!,
        channelSubscriptions = channelSubscriptions!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditVideoPageQuery.Data
    ): Unit {
      // Keys are written in the same order as RESPONSE_NAMES; the surrounding object start and end
      // come from the caller or the obj wrapper, not from this method.
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("channelSubscriptions")
      ChannelSubscriptions.obj().toJson(writer, customScalarAdapters,
          value.channelSubscriptions)
    }
  }

  /**
   * Reads a video object in two passes: first its own __typename and tags, then again from the
   * start for the BasicVideo fragment fields.
   */
  public object Video : Adapter<EditVideoPageQuery.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tags")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditVideoPageQuery.Video {
      var __typename: String? = null
      var tags: EditVideoPageQuery.Tags? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tags = Tags.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the first field of the video object, so the fragment adapter sees
      // every field regardless of which keys the loop above consumed.
      reader.rewind()
      val basicVideo = BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader,
          customScalarAdapters)
      // __typename and tags are required here, so a missing key throws even when the fragment
      // parsed successfully.
      return EditVideoPageQuery.Video(
        __typename = __typename!!,
        tags = tags!!,
        basicVideo = basicVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditVideoPageQuery.Video
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tags")
      Tags.obj().toJson(writer, customScalarAdapters, value.tags)
      // No name() call comes before this, so the fragment's fields are written straight into the
      // video object beside __typename and tags, the same flat layout fromJson reads back.
      BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters,
          value.basicVideo)
    }
  }

  public object Tags : Adapter<EditVideoPageQuery.Tags> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditVideoPageQuery.Tags {
      var edges: List<EditVideoPageQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() lets the array hold null entries and the outer one lets edges
          // itself be null; for example, [null, {"node": null}] gives a two-element list whose
          // first entry is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the required fields above, edges has no !!, so a missing key leaves it null rather
      // than throwing.
      return EditVideoPageQuery.Tags(
        edges = edges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditVideoPageQuery.Tags
    ): Unit {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<EditVideoPageQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditVideoPageQuery.Edge {
      var node: EditVideoPageQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node may be JSON null, but it is still wrapped with obj(true) because Node.fromJson
          // rewinds.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditVideoPageQuery.Edge(
        node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditVideoPageQuery.Edge
    ): Unit {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<EditVideoPageQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditVideoPageQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so BasicTag reads the tag object from its first field; Edge supplies the buffering
      // this needs.
      reader.rewind()
      val basicTag = BasicTagImpl_ResponseAdapter.BasicTag.fromJson(reader, customScalarAdapters)
      return EditVideoPageQuery.Node(
        __typename = __typename!!,
        basicTag = basicTag
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditVideoPageQuery.Node
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicTagImpl_ResponseAdapter.BasicTag.toJson(writer, customScalarAdapters, value.basicTag)
    }
  }

  /**
   * Same shape as Tags, but its edges are Edge1 values whose nodes carry the subscription fragment
   * instead of the tag fragment.
   */
  public object ChannelSubscriptions : Adapter<EditVideoPageQuery.ChannelSubscriptions> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditVideoPageQuery.ChannelSubscriptions {
      var edges: List<EditVideoPageQuery.Edge1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditVideoPageQuery.ChannelSubscriptions(
        edges = edges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditVideoPageQuery.ChannelSubscriptions
    ): Unit {
      writer.name("edges")
      Edge1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge1 : Adapter<EditVideoPageQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditVideoPageQuery.Edge1 {
      var node: EditVideoPageQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditVideoPageQuery.Edge1(
        node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditVideoPageQuery.Edge1
    ): Unit {
      writer.name("node")
      Node1.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.node)
    }
  }

  public object Node1 : Adapter<EditVideoPageQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditVideoPageQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, the rewind lets the subscription fragment read the same object again, and
      // Edge1's obj(true) provides the buffering.
      reader.rewind()
      val basicSubscription =
          BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.fromJson(reader,
          customScalarAdapters)
      return EditVideoPageQuery.Node1(
        __typename = __typename!!,
        basicSubscription = basicSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditVideoPageQuery.Node1
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same node object, without a key of
      // their own.
      BasicSubscriptionImpl_ResponseAdapter.BasicSubscription.toJson(writer, customScalarAdapters,
          value.basicSubscription)
    }
  }
}
