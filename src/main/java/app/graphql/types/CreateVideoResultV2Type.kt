package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes the schema type named "CreateVideoResultV2"; the name string must match the schema.
 */
object CreateVideoResultV2Type {
    val type = S_2(
        "CreateVideoResultV2",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
