/*
 * Wraps an AuthProviderLogin as mutation response data, which toString prints under the label
 * Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

public data class AuthProviderLoginData(
    public val authProviderLogin: AuthProviderLogin
) : Mutation.Data {
    override fun toString(): String = "Data(authProviderLogin=$authProviderLogin)"
}
