/*
 * Converts in-app message JSON to and from ApolloInAppMessage through two companion functions
 * rather than Adapter overrides. fromReader collects the nine listed fields by index, maps the
 * type string onto InAppMessageType, and then requires id and type. write emits the same nine
 * names in the order of the list. Neither function opens or closes the JSON object, so the caller
 * must place the reader or writer inside it.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.InAppMessageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class InAppMessageAdapter: Adapter<ApolloInAppMessage> {

    companion object {
        /**
         * An index in this list selects the matching when case in fromReader, and name 8, "type",
         * is the enum field.
         */
        val inAppMessageFieldNames = listOf("id", "title", "body", "primaryButtonTitle", "primaryButtonURL", "secondaryButtonTitle",
                                            "secondaryButtonURL", "imageURL", "type" )

        /**
         * Every field except id and type is optional text and stays null when its key is absent.
         */
        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApolloInAppMessage {
            var id: String? = null
            var title: String? = null
            var body: String? = null
            var primaryButtonTitle: String? = null
            var primaryButtonURL: String? = null
            var secondaryButtonTitle: String? = null
            var secondaryButtonURL: String? = null
            var imageURL: String? = null
            var type: InAppMessageType? = null


            while (true) {
                when (reader.selectName(inAppMessageFieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> primaryButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> primaryButtonURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> secondaryButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> secondaryButtonURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> {
                        // nextString()!! throws if the reader yields null for type.
                        val inputTypeRawValue = reader.nextString()!!
                        // A raw value that matches a constant's rawValue picks that constant, and
                        // any other string falls back to UNKNOWN__ instead of failing.
                        type =
                            InAppMessageType.values().find { it.rawValue == inputTypeRawValue } ?: InAppMessageType.UNKNOWN__
                    }
                    else -> {
                        // A selectName result outside 0 to 8 ends the loop.
                        break
                    }
                }
            }

            // A missing id or type makes !! throw here, so no message is built without both.
            return ApolloInAppMessage(
                    id = id!!,
                    title = title,
                    body = body,
                    primaryButtonTitle = primaryButtonTitle,
                    primaryButtonURL = primaryButtonURL,
                    secondaryButtonTitle = secondaryButtonTitle,
                    secondaryButtonURL = secondaryButtonURL,
                    imageURL = imageURL,
                    type = type!!
                    )
        }

        /**
         * Writes every field, and NullableStringAdapter writes null fields as JSON null.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApolloInAppMessage) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("body")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
            writer.name("primaryButtonTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryButtonTitle)
            writer.name("primaryButtonURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryButtonURL)
            writer.name("secondaryButtonTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryButtonTitle)
            writer.name("secondaryButtonURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryButtonURL)
            writer.name("imageURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
            writer.name("type")
            // type is written as its raw value, so a parsed UNKNOWN__ goes back out as that
            // constant's own raw value rather than the string the server sent.
            writer.value(value.type.rawValue)
        }
    }
}
