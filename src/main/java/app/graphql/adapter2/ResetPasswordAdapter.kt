/*
 * Maps the single required Boolean resetPassword to ResetPasswordData and back, writing it as a
 * name followed by its value.
 */
package app.graphql.adapter2

import app.graphql.operations.ResetPasswordData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResetPasswordAdapter : Adapter<ResetPasswordData> {
    /**
     * The indexes in this list drive the when branches below, so adding a field means adding a
     * name here and a matching branch.
     */
    val RESPONSE_NAMES = listOf("resetPassword")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordData) {
        writer.name("resetPassword")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.resetPassword)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordData {
        var resetPassword: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> resetPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws at !! when resetPassword was absent.
        return ResetPasswordData(
            resetPassword!!
        )
    }
}
