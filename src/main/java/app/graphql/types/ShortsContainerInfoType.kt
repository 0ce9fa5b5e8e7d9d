package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "ShortsContainerInfo"; the name string must match the schema spelling.
 */
object ShortsContainerInfoType {
    val type = S_2(
        "ShortsContainerInfo",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
