/*
 * Holds the signUp field's result: its __typename and the decoded LoginResult fragment, equal and
 * hashed by both values.
 */
package app.graphql.operations

class SignUp(val __typename: String, val loginResult: app.data.graphql.LoginResult) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is SignUp && this.__typename == other.__typename && this.loginResult == other.loginResult)
    override fun hashCode(): Int = this.__typename.hashCode() * 31 + this.loginResult.hashCode()

    override fun toString(): String = "SignUp(__typename=${this.__typename}, loginResult=${this.loginResult})"
}
