package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Reads and writes ApolloLockedContentData; only title is required.
 */
abstract class CallToActionAdapter : a_2 {
    companion object {
        /**
         * Note the JSON name is buttonURL while the model property is buttonUrl; positions here
         * are the selectName indices.
         */
        val fieldNames = listOf("title", "subtitle", "buttonTitle", "buttonURL")

        /**
         * Stops at the first index outside 0..3; a missing title throws on !!, the other three
         * fields default to null.
         */
        fun readCallToAction(reader: JsonReader2, customScalarAdapters: y_2): ApolloLockedContentData {
            var title: String? = null
            var subtitle: String? = null
            var buttonTitle: String? = null
            var buttonURL: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> title = d_2.a.g(reader, customScalarAdapters) as String
                    1 -> subtitle = d_2.e.g(reader, customScalarAdapters) as String?
                    2 -> buttonTitle = d_2.e.g(reader, customScalarAdapters) as String?
                    3 -> buttonURL = d_2.e.g(reader, customScalarAdapters) as String?
                    else -> return ApolloLockedContentData(
                        title = title!!,
                        subtitle = subtitle,
                        buttonTitle = buttonTitle,
                        buttonUrl = buttonURL,
                    )
                }
            }
        }

        /**
         * Writes all four names even when a value is null, so absent optional fields come out as
         * explicit nulls.
         */
        fun writeCallToAction(writer: JsonWriter2, customScalarAdapters: y_2, value: ApolloLockedContentData) {
            writer.name("title")
            d_2.a.C(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            d_2.e.C(writer, customScalarAdapters, value.subtitle)
            writer.name("buttonTitle")
            d_2.e.C(writer, customScalarAdapters, value.buttonTitle)
            writer.name("buttonURL")
            d_2.e.C(writer, customScalarAdapters, value.buttonUrl)
        }
    }
}
