/*
 * Converts a sign-up object, made of its __typename plus login result fields, to SignUp and back.
 * fromJson reads __typename, rewinds and lets LoginResultAdapter read the same object. The reader
 * must therefore be rewindable, which SignUpAdapter's obj(true) provides.
 */
package app.graphql.adapter2

import app.data.graphql.LoginResultAdapter
import app.graphql.operations.SignUp
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SignUpUserAdapter : Adapter<SignUp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUp {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val loginResult = LoginResultAdapter.read(reader, customScalarAdapters)
        // __typename is required. If it is absent, the !! throws after the login result has been
        // read.
        return SignUp(
                __typename = typename!!,
                loginResult = loginResult,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignUp) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The login result fields go into the same object right after __typename rather than under
        // a nested key, mirroring the flat read in fromJson.
        LoginResultAdapter.write(writer, customScalarAdapters, value.loginResult)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
