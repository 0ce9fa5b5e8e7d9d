/*
 * Converts the nested subscription object, an id string and an integer level, to and from JSON.
 * UpsellLivestreamAdapter reaches it wrapped in obj and nullable, which handle the braces and a
 * null object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object UpsellSubscriptionAdapter : Adapter<Subscription3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscription3 {
    var id: kotlin.String? = null
    var level: kotlin.Int? = null

    while (true) {
      // Index 0 is id and index 1 is level, matching fieldNames; any other result stops reading.
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a subscription object lacking id or level makes the !! throw a
    // NullPointerException.
    return Subscription3(
      id = id!!,
      level = level!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Subscription3,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("level")
    IntAdapter.toJson(writer, customScalarAdapters, value.level)
  }

  private val fieldNames: List<kotlin.String> = listOf("id", "level")
}
