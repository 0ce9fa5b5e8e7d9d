/*
 * Reads and writes the result of the confirmInAppMessage mutation, a single required Boolean under
 * that field name. RESPONSE_NAMES lists the field so selectName maps it to index 0, and toJson
 * writes the same name. If the field is renamed, both places must change together.
 */
package app.graphql.adapter2

import app.graphql.operations.ConfirmInAppMessageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmInAppMessageMutationAdapter : Adapter<ConfirmInAppMessageData> {
    val RESPONSE_NAMES: List<String> = listOf("confirmInAppMessage")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmInAppMessageData
    ) {
        writer.name("confirmInAppMessage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmInAppMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmInAppMessageData {
        
        // Starts as null so that a missing field can be detected after the loop.
        var confirmInAppMessage: Boolean? = null
        // The loop ends when selectName returns anything other than 0, meaning the reader has moved past
        // the known names.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> confirmInAppMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The value is passed by position; confirmInAppMessage!! fails with a NullPointerException
        // if the response had no such field.
        return ConfirmInAppMessageData(
            confirmInAppMessage!!
        )
    }
}
