/*
 * Converts the BasicSubscriptionBenefit fragment and its nested Values, Edge and Node types
 * between JSON and Kotlin objects. Parsing starts in BasicSubscriptionBenefit, which reads the
 * scalar fields and passes "values" to Values. Values reads a list of Edge objects, each Edge
 * hands its "node" to Node, and Node delegates the rest of its object to the
 * BasicSubscriptionBenefitValue fragment adapter. Each toJson writes the same fields in the same
 * order as the matching fromJson reads them.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import cc.frontrow.creator.data.type.adapter.ChannelSubscriptionBenefitVisibility_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BasicSubscriptionBenefitImpl_ResponseAdapter {
  object BasicSubscriptionBenefit :
      Adapter<cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit> {
    /**
     * The position of each name in this list is the index that selectName returns, so it must
     * match the when branches 0 to 5 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "visibility",
        "position", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var visibility: ChannelSubscriptionBenefitVisibility? = null
      var position: Int? = null
      var values: cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Values? = null
      while(true) {
        // Any result outside 0..5 ends the loop. If a key appears twice, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> visibility =
              ChannelSubscriptionBenefitVisibility_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> values = Values.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except position uses !!, so a response missing id, title, description,
      // visibility or values throws NullPointerException. A missing position stays null.
      return cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit(
        id = id!!,
        title = title!!,
        description = description!!,
        visibility = visibility!!,
        position = position,
        values = values!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("visibility")
      ChannelSubscriptionBenefitVisibility_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.visibility)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("values")
      // obj() wraps Values so that the field is written as a nested JSON object rather than
      // inline.
      Values.obj().toJson(writer, customScalarAdapters, value.values)
    }
  }

  object Edge : Adapter<cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Edge {
      var node: cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can rewind it. nullable()
          // turns a JSON null node into a null Kotlin value.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Edge
    ) {
      writer.name("node")
      // Uses the same buffered, nullable wrapping as fromJson so that output and input stay
      // symmetric.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object. The fragment adapter can then read
      // its own fields from the same JSON that __typename came from, which only works because Edge
      // reads the node with obj(true).
      reader.rewind()
      val basicSubscriptionBenefitValue =
          BasicSubscriptionBenefitValueImpl_ResponseAdapter.BasicSubscriptionBenefitValue.fromJson(reader,
          customScalarAdapters)
      // __typename must be present, otherwise the !! below throws. The fragment data is always
      // built from the same object.
      return cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Node(
        __typename = __typename!!,
        basicSubscriptionBenefitValue = basicSubscriptionBenefitValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written directly into the node object after __typename, not
      // under a field name of their own.
      BasicSubscriptionBenefitValueImpl_ResponseAdapter.BasicSubscriptionBenefitValue.toJson(writer,
          customScalarAdapters, value.basicSubscriptionBenefitValue)
    }
  }

  object Values : Adapter<cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Values> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Values {
      var edges: List<cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Edge?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each element are both nullable. For example, "edges": [null, {"node":
          // null}] gives a two-item list whose first item is null, while "edges": null or a
          // missing key leaves edges null.
          0 -> edges = Edge.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Values(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit.Values
    ) {
      writer.name("edges")
      // Writes edges through the same nullable-list chain used for reading, so null lists and null
      // elements are written as JSON null.
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }
}
