package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "PageHeaderConnection"; the three lists passed to S_2 are empty.
 */
object PageHeaderConnectionType {
    val type = S_2(
        "PageHeaderConnection",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
