/*
 * Wraps a decoded login result fragment together with its __typename, and uses both fields for
 * equality, hashing and toString.
 */
package app.graphql.operations

/**
 * The field type is written fully qualified because this class has the same simple name,
 * LoginResult.
 */
class LoginResult(val __typename: String, val loginResult: app.data.graphql.LoginResult) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is LoginResult && this.__typename == other.__typename && this.loginResult == other.loginResult)
    override fun hashCode(): Int = this.__typename.hashCode() * 31 + this.loginResult.hashCode()

    override fun toString(): String = "LoginResult(__typename=${this.__typename}, loginResult=${this.loginResult})"
}
