/*
 * Converts the updateSubscriptions mutation response, a single Boolean field, into
 * UpdateSubscriptionsMutation.Data and back. There is no nested object or fragment, so Data reads
 * and writes the value directly with BooleanAdapter and never needs to rewind.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateSubscriptionsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateSubscriptionsMutation_ResponseAdapter {
  /**
   * @return [UpdateSubscriptionsMutation.Data]
   */
  object Data : Adapter<UpdateSubscriptionsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateSubscriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateSubscriptionsMutation.Data {
      var updateSubscriptions: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated updateSubscriptions key overwrites the earlier value, and keys not in
          // RESPONSE_NAMES are skipped by selectName.
          0 -> updateSubscriptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing updateSubscriptions field leaves the variable null, so !! throws rather than
      // defaulting to false.
      return UpdateSubscriptionsMutation.Data(
        updateSubscriptions = updateSubscriptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSubscriptionsMutation.Data
    ) {
      // Only the name and its value are written here; the enclosing braces are not.
      writer.name("updateSubscriptions")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.updateSubscriptions)
    }
  }
}
