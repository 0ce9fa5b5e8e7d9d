package app.data.graphql

import app.graphql.adapter.GraphQlTypeAdapter
import cc.frontrow.creator.data.type.AuthValidationFailure
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Only the companion read and write are used; the abstract class itself is never instantiated
 * here.
 */
abstract class LoginResultAdapter : a_2<LoginResult> {
    companion object {
        val RESPONSE_NAMES = listOf(
            "accessToken",
            "socketToken",
            "validationFailure",
        )

        /**
         * Every field is optional; a response with none of the three keys still builds a
         * LoginResult full of nulls.
         */
        fun read(
            reader: JsonReader2,
            customScalarAdapters: y_2,
        ): LoginResult {
            var accessToken: String? = null
            var socketToken: String? = null
            var validationFailure: AuthValidationFailure? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accessToken =
                        d_2.e.g(reader, customScalarAdapters)
                    1 -> socketToken =
                        d_2.e.g(reader, customScalarAdapters)
                    // validationFailure goes through the enum adapter wrapped by d_2.b, the same
                    // chain write uses.
                    2 -> validationFailure =
                        d_2.b(
                            GraphQlTypeAdapter.authValidationFailureAdapter,
                        ).g(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No field is forced non-null here, unlike the other adapters in this package.
            return LoginResult(
                accessToken = accessToken,
                socketToken = socketToken,
                validationFailure = validationFailure
            )
        }

        /**
         * All three keys are always written, null values included.
         */
        fun write(
            writer: JsonWriter2,
            customScalarAdapters: y_2,
            value: LoginResult,
        ) {
            writer.name("accessToken")
            d_2.e.C(
                writer,
                customScalarAdapters,
                value.accessToken
            )
            writer.name("socketToken")
            d_2.e.C(
                writer,
                customScalarAdapters,
                value.socketToken
            )
            // Uses the same wrapped enum adapter as read so the value reads back the same.
            writer.name("validationFailure")
            d_2.b(
                GraphQlTypeAdapter.authValidationFailureAdapter,
            ).C(writer, customScalarAdapters, value.validationFailure)
        }
    }
}
