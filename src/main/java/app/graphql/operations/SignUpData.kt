/*
 * Top-level mutation response data holding the signUp result; equality and hashing delegate to
 * that one field.
 */
package app.graphql.operations

class SignUpData(val signUp: SignUp) : com.apollographql.apollo3.api.Mutation.Data {
    override fun equals(other: Any?): Boolean = (this === other) || (other is SignUpData && this.signUp == other.signUp)
    override fun hashCode(): Int = this.signUp.hashCode()

    override fun toString(): String = "Data(signUp=${this.signUp})"
}
