/*
 * Converts the JSON response that carries a createChannelNotification object to and from its model
 * classes. Data handles the root object and passes its single field to CreateChannelNotification,
 * which reads or writes the id string. The nested object goes through Adapters._obj, which opens
 * and closes the JSON object around the inner adapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreateChannelNotificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateChannelNotificationMutation_ResponseAdapter {

  // ===== root =====

  object Data : Adapter<CreateChannelNotificationMutation.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branch 0 below must stay paired with createChannelNotification.
     */
    val RESPONSE_NAMES: List<String> = listOf("createChannelNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelNotificationMutation.Data {
      var _createChannelNotification: CreateChannelNotificationMutation.CreateChannelNotification? = null
      // Reads fields until selectName returns an index outside the list, which ends the loop; if a
      // field appears twice, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createChannelNotification = Adapters._obj(CreateChannelNotification).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws if createChannelNotification never appeared, so a reply without that field
      // fails here instead of producing a partial Data.
      return CreateChannelNotificationMutation.Data(
        createChannelNotification = _createChannelNotification!!
      )
    }

    /**
     * Writes only the field name and its nested value; whoever calls this adapter writes the
     * braces of the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelNotificationMutation.Data) {
      writer.name("createChannelNotification")
      Adapters._obj(CreateChannelNotification).toJson(writer, customScalarAdapters, value.createChannelNotification)
    }
  }

  object CreateChannelNotification : Adapter<CreateChannelNotificationMutation.CreateChannelNotification> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelNotificationMutation.CreateChannelNotification {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a JSON string here, and the id is kept as text.
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A notification object that lacks id throws a NullPointerException on !! here.
      return CreateChannelNotificationMutation.CreateChannelNotification(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelNotificationMutation.CreateChannelNotification) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
