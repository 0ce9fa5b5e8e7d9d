package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "RetryVideoUploadResult"; the name string must match the schema spelling.
 */
object RetryVideoUploadResultType {
    val type = S_2(
        "RetryVideoUploadResult",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
