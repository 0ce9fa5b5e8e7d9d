package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "InAppMessage"; the object carries a 2 suffix, the schema name does not.
 */
object InAppMessageType2 {
    val type = S_2(
        "InAppMessage",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
