/*
 * Reads and writes SignUpData, the result wrapper of a sign-up, by delegating its single nested
 * signUp object to SignUpUserAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.SignUp
import app.graphql.operations.SignUpData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SignUpAdapter: Adapter<SignUpData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpData {
        var signUp: SignUp? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object, which SignUpUserAdapter needs because it rewinds
                // the reader after reading __typename.
                0 -> signUp = SignUpUserAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // signUp must be present; otherwise the !! throws a NullPointerException.
        return SignUpData(
                signUp = signUp!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUpData) {
        writer.name("signUp")
        SignUpUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.signUp)
    }

    private val RESPONSE_NAMES = listOf("signUp")
}
