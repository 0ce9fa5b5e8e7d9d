/*
 * Converts the single-field result that holds the forgotPassword boolean to and from
 * ForgotPasswordData.
 */
package app.graphql.adapter2

import app.graphql.operations.ForgotPasswordData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ForgotPasswordAdapter : Adapter<ForgotPasswordData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordData {
        var forgotPassword: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is stored, and any other selectName result ends the loop.
                0 -> forgotPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The value is passed positionally, and the !! throws if the field was missing, so no
        // result is built without it.
        return ForgotPasswordData(
            forgotPassword!!
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ForgotPasswordData
    ) {
        // toJson writes only the name and the value. Opening and closing the enclosing object is
        // left to the caller.
        writer.name("forgotPassword")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.forgotPassword)
    }

    private val RESPONSE_NAMES = listOf("forgotPassword")
}
