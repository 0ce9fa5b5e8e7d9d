/*
 * Reads and writes the inAppMessageTriggers result, a nullable list in which each entry may also
 * be null. Each entry goes through InAppMessageAdapter2 wrapped with obj(false), which streams the
 * entry instead of buffering it. Only the inAppMessage and triggerType objects inside an entry are
 * buffered, by that adapter.
 */
package app.graphql.adapter2

import app.graphql.operations.InAppMessageTrigger
import app.graphql.operations.InAppMessageTriggersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InAppMessageTriggersAdapter : Adapter<InAppMessageTriggersData> {
  private val RESPONSE_NAMES = listOf("inAppMessageTriggers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAppMessageTriggersData {
    var inAppMessageTriggers: List<InAppMessageTrigger?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> inAppMessageTriggers = InAppMessageAdapter2.obj(false).nullable().list().nullable()
          .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // There is no !! here, so an absent or null inAppMessageTriggers key yields null data rather
    // than an exception, and a null entry in the list stays null.
    return InAppMessageTriggersData(
      inAppMessageTriggers = inAppMessageTriggers
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InAppMessageTriggersData) {
    writer.name("inAppMessageTriggers")
    InAppMessageAdapter2.obj(false).nullable().list().nullable()
      .toJson(writer, customScalarAdapters, value.inAppMessageTriggers)
  }
}
