package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "AuthProviderLoginResult"; the three lists passed to S_2 are empty.
 */
object AuthProviderLoginResultType {
    val type = S_2(
        "AuthProviderLoginResult",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
