/*
 * Maps the notification fragment's eight JSON keys to and from BasicNotification. fromJson puts
 * each key into a nullable local as selectName matches it, then constructs the object. toJson
 * writes the same keys back in list order. All eight fields are required, and the caller opens and
 * closes the surrounding JSON object.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BasicNotificationImpl_ResponseAdapter {
  object BasicNotification : Adapter<cc.frontrow.creator.data.fragment.BasicNotification> {
    /**
     * fromJson's when branches use these positions, so "createdAt" at 5 is read with AnyAdapter
     * and "read" at 7 with BooleanAdapter. The list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "message", "url", "channelID",
        "createdAt", "type", "read")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicNotification {
      var id: String? = null
      var title: String? = null
      var message: String? = null
      var url: String? = null
      var channelID: String? = null
      var createdAt: Any? = null
      var type: String? = null
      var read: Boolean? = null
      // Exits when selectName returns anything outside 0..7. Keys may arrive in any order, and a
      // repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> channelID = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> read = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is unwrapped with !!, so a response lacking any key, such as read, throws
      // NullPointerException instead of returning a notification.
      return cc.frontrow.creator.data.fragment.BasicNotification(
        id = id!!,
        title = title!!,
        message = message!!,
        url = url!!,
        channelID = channelID!!,
        createdAt = createdAt!!,
        type = type!!,
        read = read!!
      )
    }

    /**
     * Emits all eight name/value pairs in RESPONSE_NAMES order without wrapping them in an object,
     * mirroring what fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicNotification
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("channelID")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("read")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
    }
  }
}
