package app.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Both fields are required: a response missing id or level fails on the non-null assertion.
 */
internal object UpsellSubscriptionAdapter : a_2<Subscription3> {
  override fun g(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Subscription3 {
    var id: kotlin.String? = null
    var level: kotlin.Int? = null

    while (true) {
      // selectName returns an index into fieldNames, so its order must match the when branches.
      when (reader.selectName(fieldNames)) {
        0 -> id = d_2.a.g(reader, customScalarAdapters)
        1 -> level = d_2.b.g(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if either field never appeared before the object ended.
    return Subscription3(
      id = id!!,
      level = level!!
    )
  }

  override fun C(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Subscription3,
  ) {
    // Writes fields in the same order as fieldNames, id then level.
    writer.name("id")
    d_2.a.C(writer, customScalarAdapters, value.id)
    writer.name("level")
    d_2.b.C(writer, customScalarAdapters, value.level)
  }

  private val fieldNames: List<kotlin.String> = listOf("id", "level")
}
