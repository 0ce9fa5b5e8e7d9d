package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "SearchIndexConnection"; the three lists passed to S_2 are empty.
 */
object SearchIndexConnectionType {
    val type = S_2(
        "SearchIndexConnection",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
