/*
 * Converts the data of a mutation whose only field is the required string stripeConnectLoginURL
 * between JSON and a Data object. Both directions work on the fields inside one object and do not
 * open or close that object themselves.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.StripeDashboardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StripeDashboardMutation_ResponseAdapter {
  public object Data : Adapter<StripeDashboardMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("stripeConnectLoginURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeDashboardMutation.Data {
      var _stripeConnectLoginURL: String? = null
      // Reads names until selectName returns something other than 0; a repeated key overwrites the
      // value read before it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stripeConnectLoginURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response never supplied the field, !! throws a NullPointerException instead of
      // building Data with a null URL.
      return StripeDashboardMutation.Data(
        stripeConnectLoginURL = _stripeConnectLoginURL!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StripeDashboardMutation.Data,
    ) {
      writer.name("stripeConnectLoginURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.stripeConnectLoginURL)
    }
  }
}
