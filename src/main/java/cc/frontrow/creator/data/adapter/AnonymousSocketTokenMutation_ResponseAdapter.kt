/*
 * Apollo adapter for the AnonymousSocketTokenMutation response, whose only field,
 * anonymousSocketToken, is a nullable string read and written through NullableStringAdapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.AnonymousSocketTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnonymousSocketTokenMutation_ResponseAdapter {
    /**
     * @see [cc.frontrow.creator.data.AnonymousSocketTokenMutation.Data]
     */
    object Data : Adapter<AnonymousSocketTokenMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "anonymousSocketToken"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnonymousSocketTokenMutation.Data {
            // Stays null both when the field is absent and when the server sends null; unlike
            // required fields, it gets no non-null assertion.
            var anonymousSocketToken: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> anonymousSocketToken = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return AnonymousSocketTokenMutation.Data(
                anonymousSocketToken = anonymousSocketToken
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                AnonymousSocketTokenMutation.Data) {
            writer.name("anonymousSocketToken")
            // A null token is written as an explicit JSON null under the field name rather than
            // left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.anonymousSocketToken)
        }
    }
}
