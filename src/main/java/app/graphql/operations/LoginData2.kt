/*
 * Pairs a __typename with a LoginResult; toString labels the pair Login.
 */
package app.graphql.operations

import app.data.graphql.LoginResult

data class LoginData2(
    val __typename: String,
    val loginResult: LoginResult,
) {
    override fun toString(): String = "Login(__typename=$__typename, loginResult=$loginResult)"
}
