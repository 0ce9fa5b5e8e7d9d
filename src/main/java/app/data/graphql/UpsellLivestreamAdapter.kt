package app.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import json.JsonReader2

/**
 * Only reading is defined here, in the companion object.
 */
internal abstract class UpsellLivestreamAdapter : a_2<UpsellLivestream> {
  companion object {
    fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpsellLivestream {
      var title: kotlin.String? = null
      var subscription: Subscription3? = null

      while (true) {
        // Branch indices follow fieldNames order: title is 0, subscription is 1.
        when (reader.selectName(fieldNames)) {
          0 -> title = d_2.e.g(reader, customScalarAdapters)
          // The subscription object may be null or absent; when present, its id and level are
          // still required.
          1 -> subscription =
              d_2.b(d_2.c(UpsellSubscriptionAdapter, false)).g(reader, customScalarAdapters)
          else -> break
        }
      }
      // No assertions here, so missing fields simply stay null.
      return UpsellLivestream(
        title = title,
        subscription = subscription
      )
    }

    private val fieldNames: List<kotlin.String> = listOf("title", "subscription")
  }
}
