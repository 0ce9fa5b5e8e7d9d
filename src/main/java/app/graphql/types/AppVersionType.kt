package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes the schema type "AppVersion"; the name must match the server spelling exactly.
 */
object AppVersionType {
    val type = S_2(
        "AppVersion",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
