/*
 * Reads and writes the response of the mark-notification mutation, a single boolean field named
 * markNotification.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MarkNotificationMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MarkNotificationMutation_ResponseAdapter {
  object Data : Adapter<MarkNotificationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markNotification")

    /**
     * selectName returns 0 only for markNotification, and any other result ends the loop. If the
     * field repeats, the value read last wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkNotificationMutation.Data {
      var _markNotification: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _markNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when markNotification never appeared in the object.
      return MarkNotificationMutation.Data(
        markNotification = _markNotification!!
      )
    }

    /**
     * Writes only the name and value, with no braces around them in this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkNotificationMutation.Data) {
      writer.name("markNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.markNotification)
    }
  }
}
