/*
 * Decodes the required "authProviderLogin" field into AuthProviderLoginData by handing the nested
 * object to LoginResultOrNewUserAdapter. Writing goes back through the same adapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AuthProviderLogin
import app.graphql.operations.AuthProviderLoginData

object AuthProviderLoginAdapter : com.apollographql.apollo3.api.Adapter<AuthProviderLoginData> {
    val RESPONSE_NAMES = listOf("authProviderLogin")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): AuthProviderLoginData {
        var _authProviderLogin: AuthProviderLogin? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() in this chain, so a JSON null here makes the object
                // wrapper fail instead of producing null.
                0 ->
                    _authProviderLogin = LoginResultOrNewUserAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! throws NullPointerException when the key never appeared, so a response without
        // this field fails the whole parse.
        return AuthProviderLoginData(
            authProviderLogin = _authProviderLogin!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: AuthProviderLoginData,
    ) {
        writer.name("authProviderLogin")
        LoginResultOrNewUserAdapter.obj(false).toJson(writer, customScalarAdapters, value.authProviderLogin)
    }
}
