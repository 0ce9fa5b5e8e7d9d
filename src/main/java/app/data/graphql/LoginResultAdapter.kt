/*
 * Reads and writes LoginResult as the JSON fields accessToken, socketToken and validationFailure
 * through companion read and write helpers. The tokens go through the nullable string adapter, and
 * validationFailure goes through GraphQlTypeAdapter.authValidationFailureAdapter made nullable.
 * read gathers the keys in any order and builds the result once selectName stops matching. write
 * emits the fields in RESPONSE_NAMES order into an object that is already open.
 */
package app.data.graphql

import app.graphql.adapter.GraphQlTypeAdapter
import cc.frontrow.creator.data.type.AuthValidationFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

abstract class LoginResultAdapter : Adapter<LoginResult> {
    companion object {
        val RESPONSE_NAMES = listOf(
            "accessToken",
            "socketToken",
            "validationFailure",
        )

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LoginResult {
            // Unlike the other adapters here, no field is checked with !!, so a JSON object with
            // none of these keys still yields a LoginResult with all three fields null.
            var accessToken: String? = null
            var socketToken: String? = null
            var validationFailure: AuthValidationFailure? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accessToken =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> socketToken =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The as cast lets null through because the target type is nullable. It throws
                    // ClassCastException if the adapter returns a value of any other type.
                    2 -> validationFailure =
                        GraphQlTypeAdapter.authValidationFailureAdapter.nullable()
                            .fromJson(reader, customScalarAdapters) as AuthValidationFailure?
                    else -> break
                }
            }

            return LoginResult(
                accessToken = accessToken,
                socketToken = socketToken,
                validationFailure = validationFailure
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LoginResult,
        ) {
            writer.name("accessToken")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.accessToken
            )
            writer.name("socketToken")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.socketToken
            )
            writer.name("validationFailure")
            // Uses the same nullable adapter as read, so a null validationFailure is written as
            // JSON null.
            GraphQlTypeAdapter.authValidationFailureAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.validationFailure)
        }
    }
}
