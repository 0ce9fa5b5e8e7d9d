/*
 * Describes the GraphQL Login mutation, which signs a user in to a channel with a user name and
 * password and returns tokens. The client sends the document and id from the companion constants.
 * It writes the three constructor values as the channelID, userName and password variables through
 * the variables adapter. It parses the reply into Data, whose Login keeps __typename together with
 * the LoginResult fragment holding accessToken and socketToken.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.LoginMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.LoginMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.LoginResult
import cc.frontrow.creator.data.selections.LoginMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * mutation Login($channelID: ID!, $userName: String!, $password: String!) {
 *   login(ChannelID: $channelID, Username: $userName, Password: $password){
 *     ...LoginResult
 *   }
 * }
 *
 * fragment LoginResult on LoginResult{
 *   accessToken
 *   socketToken
 * }
 */

data class LoginMutation(
    val channelID: String,
    val userName: String,
    val password: String
) : Mutation<LoginMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "0e7e9f7f12036b5c878fae803d224ee4d0c3809ff83d6b8e98e0f50218625263"
        const val OPERATION_NAME: String = "Login"
        /**
         * The Kotlin variable names map to differently cased server arguments: channelID goes to
         * ChannelID, userName to Username and password to Password.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation Login(${'$'}channelID: ID!, ${'$'}userName: String!, ${'$'}password: String!) { login(ChannelID: ${'$'}channelID, Username: ${'$'}userName, Password: ${'$'}password) { __typename ...LoginResult } }  fragment LoginResult on LoginResult { accessToken socketToken }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The root field is typed as the schema's Mutation type rather than Query, so the selections
     * hang under the mutation root.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Mutation.type)
            .selections(selections = LoginMutationSelections.__root)
            .build()

    data class Data(val login: Login) : Mutation.Data

    data class Login(val __typename: String, val loginResult: LoginResult)
}
