/*
 * Converts the data object of the Stripe setup mutation to and from SetupStripeMutation.Data,
 * which holds the single string stripeConnectAccountSetupURL. Reading walks the keys of the
 * object, and writing emits that one name and value.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SetupStripeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetupStripeMutation_ResponseAdapter {
  object Data : Adapter<SetupStripeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stripeConnectAccountSetupURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetupStripeMutation.Data {
      var _stripeConnectAccountSetupURL: String? = null
      while (true) {
        // Index 0 is the only key kept. Any other result of selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stripeConnectAccountSetupURL =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable stays null and the !! throws NullPointerException,
      // because Data requires a non-null URL.
      return SetupStripeMutation.Data(_stripeConnectAccountSetupURL!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetupStripeMutation.Data
    ) {
      writer.name("stripeConnectAccountSetupURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.stripeConnectAccountSetupURL)
    }
  }
}
