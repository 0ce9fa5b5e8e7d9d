/*
 * Converts the JSON response of the livestream page containers query to and from its Kotlin model.
 * Data reads the single livestreamPageContainers field through LivestreamPageContainers, wrapped
 * with obj(true) so that object is buffered. That nested adapter reads __typename, rewinds the
 * buffered object and hands the whole object to the shared BasicPageContainerUnionConnection
 * fragment adapter. Writing mirrors this, emitting __typename and then the fragment's own fields
 * into the same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.LivestreamPageContainersQuery
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnectionImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LivestreamPageContainersQuery_ResponseAdapter {
  object Data : Adapter<LivestreamPageContainersQuery.Data> {
    /**
     * The position in this list is what selectName returns, so index 0 must stay paired with the 0
     * branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("livestreamPageContainers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamPageContainersQuery.Data {
      var _livestreamPageContainers: LivestreamPageContainersQuery.LivestreamPageContainers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets
          // LivestreamPageContainers.fromJson call rewind on it.
          0 -> _livestreamPageContainers = LivestreamPageContainers.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response had no livestreamPageContainers
      // field.
      return LivestreamPageContainersQuery.Data(
        livestreamPageContainers = _livestreamPageContainers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamPageContainersQuery.Data) {
      writer.name("livestreamPageContainers")
      LivestreamPageContainers.obj(true).toJson(writer, customScalarAdapters, value.livestreamPageContainers)
    }
  }

  object LivestreamPageContainers : Adapter<LivestreamPageContainersQuery.LivestreamPageContainers> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamPageContainersQuery.LivestreamPageContainers {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the loop the reader has moved past the fields; rewind returns to the object's start
      // so the fragment adapter can read all of them, including __typename.
      reader.rewind()
      val basicPageContainerUnionConnection = BasicPageContainerUnionConnectionImpl_ResponseAdapter.BasicPageContainerUnionConnection.fromJson(reader, customScalarAdapters)
      return LivestreamPageContainersQuery.LivestreamPageContainers(
        __typename = __typename!!,
        basicPageContainerUnionConnection = basicPageContainerUnionConnection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamPageContainersQuery.LivestreamPageContainers) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicPageContainerUnionConnectionImpl_ResponseAdapter.BasicPageContainerUnionConnection.toJson(writer, customScalarAdapters, value.basicPageContainerUnionConnection)
    }
  }
}
