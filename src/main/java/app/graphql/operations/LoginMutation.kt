package app.graphql.operations

import adapters.DataAdapter
import app.graphql.LoginSelections
import app.graphql.adapter2.LoginFieldAdapter
import app.graphql.types.MutationType
import json.JsonWriter2

data class LoginMutation(
    val channelID: String,
    val userName: String,
    val password: String,
) : com.apollographql.apollo3.api.P_2 {
    override fun b(): DataAdapter {
        return com.apollographql.apollo3.api.d_2.c(LoginFieldAdapter, false)
    }

    override fun a(): com.apollographql.apollo3.api.p_2 = com.apollographql.apollo3.api.p_2("data", MutationType.type, null, emptyList(), emptyList(), LoginSelections.root)
    /**
     * The LoginResult fragment selects accessToken, socketToken and validationFailure;
     * LoginSelections.root has to describe the same fields.
     */
    override fun e(): String = "mutation Login(\$channelID: ID!, \$userName: String!, \$password: String!) { login(ChannelID: \$channelID, Username: \$userName, Password: \$password) { __typename ...LoginResult } }  fragment LoginResult on LoginResult { accessToken socketToken validationFailure }"

    /**
     * The password is written as a plain string variable; the keys must match $channelID,
     * $userName and $password in e().
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: com.apollographql.apollo3.api.y_2) {
        writer.name("channelID")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, channelID)
        writer.name("userName")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, userName)
        writer.name("password")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, password)
    }

    // Operation id: hash of the document
    override fun d(): String = "ff6d915794d076003f865559f3821c012246385a6e51dda76a26afa8beef5462"
    override fun name(): String = "Login"
}
