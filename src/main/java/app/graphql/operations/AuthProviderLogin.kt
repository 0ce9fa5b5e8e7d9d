/*
 * Holds a login result and a flag that marks whether the user is new.
 */
package app.graphql.operations

public data class AuthProviderLogin(
    public val LoginResult: LoginResult,
    public val NewUser: Boolean
)
