package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "EmptyPageItemResult"; the three lists passed to S_2 are empty.
 */
object EmptyPageItemResultType {
    val type = S_2(
        "EmptyPageItemResult",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
