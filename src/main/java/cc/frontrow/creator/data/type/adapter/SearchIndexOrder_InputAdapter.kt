/*
 * Encodes a SearchIndexOrder as input-object pairs. Unlike the other order adapters, it writes
 * direction directly from its rawValue instead of going through an enum adapter.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.SearchIndexOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes a SearchIndexOrder as a GraphQL input object (enums by their raw value); decoding is
 * rejected.
 */
object SearchIndexOrder_InputAdapter : Adapter<SearchIndexOrder> {
  /**
   * Always throws IllegalStateException, so this type is never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchIndexOrder =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchIndexOrder
  ) {
    // An Absent direction omits the key; Present(null) writes an explicit null.
    if (value.direction is Optional.Present) {
      writer.name("direction")
      // The `is` check above smart-casts direction to Present, which gives access to value. The
      // elvis branch runs only when that value is null, because writer.value returns the writer.
      value.direction.value?.let { writer.value(it.rawValue) } ?: writer.nullValue()
    }
    // field is required and is always written after any direction.
    writer.name("field")
    writer.value(value.field.rawValue)
  }
}
