/*
 * Builds AuthProviderLogin from an object with two required keys. "LoginResult" is a nested
 * object, handed to PageFragmentAdapter through a buffered wrapper. "NewUser" is a boolean. The
 * keys may arrive in either order, since each one is matched by its index in RESPONSE_NAMES.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AuthProviderLogin
import app.graphql.operations.LoginResult

object LoginResultOrNewUserAdapter : com.apollographql.apollo3.api.Adapter<AuthProviderLogin> {
    /**
     * Order in this list matters: index 0 selects the LoginResult branch and index 1 the NewUser
     * branch.
     */
    val RESPONSE_NAMES = listOf("LoginResult",
            "NewUser")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): AuthProviderLogin {
        var _loginResult: LoginResult? = null
        var _newUser: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    _loginResult = PageFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 ->
                    _newUser = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each !! throws NullPointerException if its key was absent, so a partial object fails
        // rather than producing defaults.
        return AuthProviderLogin(
            LoginResult = _loginResult!!,
            NewUser = _newUser!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: AuthProviderLogin,
    ) {
        writer.name("LoginResult")
        PageFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.LoginResult)
        // Writing always emits LoginResult before NewUser, whatever order the input had.
        writer.name("NewUser")
        com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.NewUser)
    }
}
