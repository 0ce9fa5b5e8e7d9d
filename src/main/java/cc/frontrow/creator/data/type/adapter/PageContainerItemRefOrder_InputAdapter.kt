/*
 * Writes a PageContainerItemRefOrder as the members of a GraphQL input object, emitting direction
 * and field through their enum adapters, each only when Present.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageContainerItemRefOrder

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Serializes PageContainerItemRefOrder into a GraphQL input object; like the other input adapters, it supports writing
 * only. A field left Absent is not written, so the server's default applies to it.
 */
object PageContainerItemRefOrder_InputAdapter : Adapter<PageContainerItemRefOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageContainerItemRefOrder = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageContainerItemRefOrder,
  ) {
    // Both members are optional, so the output ranges from both keys to none: with direction
    // Absent and field Present, the object holds only field, and with both Absent it stays empty.
    if (value.direction is Optional.Present) {
      writer.name("direction")
      // present() unwraps the Optional and passes the inner value to
      // OrderDirection_ResponseAdapter with no nullable() step.
      OrderDirection_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.direction)
    }
    // field follows direction; the caller opens and closes the object around these keys.
    if (value.field is Optional.Present) {
      writer.name("field")
      PageContainerItemRefOrderField_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.field)
    }
  }
}
