/*
 * Reads and writes the ChannelSubscriptionBenefits response with one adapter object per level:
 * Data requires the wrapper, the wrapper holds a nullable edges list, and each edge holds a
 * nullable node. Each fromJson loops on selectName, which returns the index of a known field,
 * skips unknown ones and returns -1 at the end of the object. obj() around each nested adapter
 * handles the braces, and Node is read buffered so that the fragment adapter can read its object a
 * second time.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ChannelSubscriptionBenefitsQuery
import cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit
import cc.frontrow.creator.data.fragment.BasicSubscriptionBenefitImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelSubscriptionBenefitsQuery_ResponseAdapter {
  object Data : Adapter<ChannelSubscriptionBenefitsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("channelSubscriptionBenefits")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionBenefitsQuery.Data {
      var _channelSubscriptionBenefits: ChannelSubscriptionBenefitsQuery.ChannelSubscriptionBenefits? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelSubscriptionBenefits = ChannelSubscriptionBenefits.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when channelSubscriptionBenefits never appeared, since
      // the field is non-null in Data.
      return ChannelSubscriptionBenefitsQuery.Data(
        channelSubscriptionBenefits = _channelSubscriptionBenefits!!
      )
    }

    /**
     * obj() opens and closes the nested object around the fields that ChannelSubscriptionBenefits
     * writes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionBenefitsQuery.Data
    ) {
      writer.name("channelSubscriptionBenefits")
      ChannelSubscriptionBenefits.obj().toJson(writer, customScalarAdapters, value.channelSubscriptionBenefits)
    }
  }

  object ChannelSubscriptionBenefits : Adapter<ChannelSubscriptionBenefitsQuery.ChannelSubscriptionBenefits> {
    val RESPONSE_NAMES: List<String> = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionBenefitsQuery.ChannelSubscriptionBenefits {
      var _edges: List<ChannelSubscriptionBenefitsQuery.Edge?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list whose items may each be null; for example "edges": null gives
          // edges = null, and [null, {...}] gives a list with a null first entry.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing edges field simply leaves edges null.
      return ChannelSubscriptionBenefitsQuery.ChannelSubscriptionBenefits(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionBenefitsQuery.ChannelSubscriptionBenefits
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<ChannelSubscriptionBenefitsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionBenefitsQuery.Edge {
      var _node: ChannelSubscriptionBenefitsQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind it; a JSON null
          // node becomes null.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelSubscriptionBenefitsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionBenefitsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<ChannelSubscriptionBenefitsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelSubscriptionBenefitsQuery.Node {
      var _typename: String? = null
      while(true) {
        // Only __typename is kept on this first pass; every other field is skipped.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered node so the fragment adapter reads all of its fields,
      // including those skipped above; this relies on Edge reading the node with obj(true).
      reader.rewind()
      val _basicSubscriptionBenefit: BasicSubscriptionBenefit =
          BasicSubscriptionBenefitImpl_ResponseAdapter.BasicSubscriptionBenefit.fromJson(reader,
          customScalarAdapters)
      // __typename must have been present, or !! throws.
      return ChannelSubscriptionBenefitsQuery.Node(
        __typename = _typename!!,
        basicSubscriptionBenefit = _basicSubscriptionBenefit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChannelSubscriptionBenefitsQuery.Node
    ) {
      // The fragment's fields are written after __typename into the same node object, mirroring
      // how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicSubscriptionBenefitImpl_ResponseAdapter.BasicSubscriptionBenefit.toJson(writer, customScalarAdapters,
          value.basicSubscriptionBenefit)
    }
  }
}
