/*
 * Reads and writes the response of the mark-all-notifications mutation, whose only field is the
 * boolean markAllNotifications.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MarkAllNotificationsMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MarkAllNotificationsMutation_ResponseAdapter {
  object Data : Adapter<MarkAllNotificationsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markAllNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAllNotificationsMutation.Data {
      var _markAllNotifications: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends as soon as selectName returns anything but 0, so only
          // markAllNotifications is taken from the object.
          0 -> _markAllNotifications = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field was absent, the !! throws a NullPointerException.
      return MarkAllNotificationsMutation.Data(
        markAllNotifications = _markAllNotifications!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAllNotificationsMutation.Data) {
      writer.name("markAllNotifications")
      // Only the name and value are written here; this method opens and closes no object.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.markAllNotifications)
    }
  }
}
