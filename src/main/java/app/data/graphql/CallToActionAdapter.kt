/*
 * Reads and writes a call-to-action object as ApolloLockedContentData. Only title is required; the
 * other three strings are nullable. The reader fills locals by the index that selectName returns
 * for each key and returns the model once no key matches. The writer emits the same four keys in
 * list order without opening or closing the object itself.
 */
package app.data.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

abstract class CallToActionAdapter : Adapter<ApolloLockedContentData> {
    companion object {
        /**
         * The JSON name and the model property are both buttonURL; positions here
         * are the selectName indices.
         */
        val fieldNames = listOf("title", "subtitle", "buttonTitle", "buttonURL")

        /**
         * For example, {"title":"Join","buttonURL":null} yields a model whose title is Join and
         * whose subtitle, buttonTitle and buttonURL are null.
         */
        fun readCallToAction(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApolloLockedContentData {
            var title: String? = null
            var subtitle: String? = null
            var buttonTitle: String? = null
            var buttonURL: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // A JSON null here fails the cast to String. An absent title makes title!!
                    // throw when the object ends.
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> buttonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    3 -> buttonURL = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> return ApolloLockedContentData(
                        title = title!!,
                        subtitle = subtitle,
                        buttonTitle = buttonTitle,
                        buttonURL = buttonURL,
                    )
                }
            }
        }

        /**
         * The output keys match fieldNames exactly, so readCallToAction can read back what this
         * method writes.
         */
        fun writeCallToAction(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApolloLockedContentData) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("buttonTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonTitle)
            writer.name("buttonURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonURL)
        }
    }
}
