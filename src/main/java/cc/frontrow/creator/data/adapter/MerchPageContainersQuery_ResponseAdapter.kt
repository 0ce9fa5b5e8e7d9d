/*
 * Converts the merch page containers query response to and from typed objects. Data holds one
 * required merchPageContainers object. Its adapter records __typename, then rewinds and lets the
 * BasicPageContainerUnionConnection fragment adapter read the same object for the remaining
 * fields. Writing follows the same path in reverse, producing one flat object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MerchPageContainersQuery
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnectionImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MerchPageContainersQuery_ResponseAdapter {

  // Maps response key in JSON with type safe information and handles object instantiation
  object Data : Adapter<MerchPageContainersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "merchPageContainers",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchPageContainersQuery.Data {
      var merchPageContainers: MerchPageContainersQuery.MerchPageContainers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped with obj(true) so the object is buffered; MerchPageContainers.fromJson rewinds
          // within it, which needs the buffered copy.
          0 -> merchPageContainers = MerchPageContainers.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // merchPageContainers is required, so if its key never appeared, the !! throws
      // NullPointerException.
      return MerchPageContainersQuery.Data(
        merchPageContainers = merchPageContainers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchPageContainersQuery.Data) {
      writer.name("merchPageContainers")
      MerchPageContainers.obj(true).toJson(writer, customScalarAdapters, value.merchPageContainers)
    }
  }

  object MerchPageContainers : Adapter<MerchPageContainersQuery.MerchPageContainers> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchPageContainersQuery.MerchPageContainers {
      var __typename: String? = null
      // Only __typename is matched here; selectName passes over every other key until the end of
      // the object ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the object's first key so the fragment adapter can read its own fields, which
      // the loop above passed over because they are not in RESPONSE_NAMES.
      reader.rewind()
      val basicPageContainerUnionConnection = BasicPageContainerUnionConnectionImpl_ResponseAdapter.BasicPageContainerUnionConnection.fromJson(reader, customScalarAdapters)

      return MerchPageContainersQuery.MerchPageContainers(
        __typename = __typename!!,
        basicPageContainerUnionConnection = basicPageContainerUnionConnection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchPageContainersQuery.MerchPageContainers) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same JSON object after __typename, keeping the output
      // flat rather than nested.
      BasicPageContainerUnionConnectionImpl_ResponseAdapter.BasicPageContainerUnionConnection.toJson(writer, customScalarAdapters, value.basicPageContainerUnionConnection)
    }
  }
}
