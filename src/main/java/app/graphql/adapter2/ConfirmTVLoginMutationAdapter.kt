/*
 * Reads and writes the result of the confirmTVLogin mutation, a single required Boolean field.
 * Writing emits the name and then the value; reading uses a selectName loop over RESPONSE_NAMES.
 */
package app.graphql.adapter2

import app.graphql.operations.ConfirmTVLoginData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmTVLoginMutationAdapter : Adapter<ConfirmTVLoginData> {
    val RESPONSE_NAMES: List<String> = listOf("confirmTVLogin")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmTVLoginData
    ) {
        writer.name("confirmTVLogin")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmTVLogin)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTVLoginData {
        
        var confirmTVLogin: Boolean? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the position of confirmTVLogin in RESPONSE_NAMES; any other result
                // ends the loop.
                0 -> confirmTVLogin = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // confirmTVLogin!! throws when the field was absent, so such a response fails instead of
        // getting a default value.
        return ConfirmTVLoginData(
            confirmTVLogin!!
        )
    }
}
