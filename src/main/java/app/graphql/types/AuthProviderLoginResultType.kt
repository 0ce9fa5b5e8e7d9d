package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes "AuthProviderLoginResult"; the three lists passed to ObjectType are empty.
 */
object AuthProviderLoginResultType {
    val type = ObjectType.Builder("AuthProviderLoginResult").build()
}
