/*
 * Defines the Login mutation, which sends the three constructor values to the server as the
 * $channelID, $userName and $password variables. The reply is read back through LoginFieldAdapter.
 * rootField and document() both describe the same LoginResult selection, and name() and id()
 * identify the operation next to that document text.
 */
package app.graphql.operations

import app.graphql.LoginSelections
import app.graphql.adapter2.LoginFieldAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LoginMutation(
    val channelID: String,
    val userName: String,
    val password: String,
) : Mutation<LoginData> {
    override fun adapter(): Adapter<LoginData> {
        return LoginFieldAdapter.obj(false)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(LoginSelections.loginQuery).build()
    /**
     * The LoginResult fragment asks for accessToken, socketToken and validationFailure. The
     * variable names are lowercase, but the login arguments they feed are ChannelID, Username and
     * Password.
     */
    override fun document(): String = "mutation Login(\$channelID: ID!, \$userName: String!, \$password: String!) { login(ChannelID: \$channelID, Username: \$userName, Password: \$password) { __typename ...LoginResult } }  fragment LoginResult on LoginResult { accessToken socketToken validationFailure }"

    /**
     * The password is written as a plain string variable; the keys must match $channelID,
     * $userName and $password in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("userName")
        StringAdapter.toJson(writer, customScalarAdapters, userName)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, password)
    }

    // Operation id: hash of the document
    override fun id(): String = "ff6d915794d076003f865559f3821c012246385a6e51dda76a26afa8beef5462"
    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String = "Login"
}
