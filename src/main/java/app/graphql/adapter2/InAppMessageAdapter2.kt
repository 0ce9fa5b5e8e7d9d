/*
 * Maps one in-app message trigger between JSON and InAppMessageTrigger, field by field. fromJson
 * collects the six known fields into locals in whatever order their keys arrive, then builds the
 * trigger and requires every field except analyticEventName. toJson writes the same six keys in a
 * fixed order. The nested inAppMessage and triggerType objects go through obj(true), which buffers
 * each one so that its own adapter can rewind it.
 */
package app.graphql.adapter2

import app.graphql.operations.InAppMessageField
import app.graphql.operations.InAppMessageTrigger
import app.graphql.operations.TriggerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InAppMessageAdapter2 : Adapter<InAppMessageTrigger> {
  private val RESPONSE_NAMES = listOf("id", "inAppMessage", "analyticEventName", "showOnce", "triggerType", "startTimestamp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppMessageTrigger {
    var id: String? = null
    var inAppMessage: InAppMessageField? = null
    var analyticEventName: String? = null
    var showOnce: Boolean? = null
    var triggerType: TriggerType? = null
    var startTimestamp: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffered because ContainerFragmentAdapter rewinds to read the message object a second
        // time.
        1 -> inAppMessage = ContainerFragmentAdapter.obj(true)
          .fromJson(reader, customScalarAdapters)

        2 -> analyticEventName = NullableStringAdapter
          .fromJson(reader, customScalarAdapters)

        3 -> showOnce = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> triggerType = TriggerAdapter.obj(true)
          .fromJson(reader, customScalarAdapters)

        // AnyAdapter accepts whatever JSON value arrives, so startTimestamp may be a string, a
        // number or a nested structure; only a JSON null fails the check below.
        5 -> startTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null id, inAppMessage, showOnce, triggerType or startTimestamp throws
    // NullPointerException here, while analyticEventName may stay null.
    return InAppMessageTrigger(
      id = id!!,
      inAppMessage = inAppMessage!!,
      analyticEventName = analyticEventName,
      showOnce = showOnce!!,
      triggerType = triggerType!!,
      startTimestamp = startTimestamp!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppMessageTrigger) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("inAppMessage")
    ContainerFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.inAppMessage)
    writer.name("analyticEventName")
    NullableStringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.analyticEventName
    )
    writer.name("showOnce")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showOnce)
    writer.name("triggerType")
    // obj(true) writes the enclosing braces around TriggerAdapter's fields, matching how the
    // nested object is read.
    TriggerAdapter.obj(true).toJson(writer, customScalarAdapters, value.triggerType)
    writer.name("startTimestamp")
    AnyAdapter.toJson(writer, customScalarAdapters, value.startTimestamp)
  }
}
