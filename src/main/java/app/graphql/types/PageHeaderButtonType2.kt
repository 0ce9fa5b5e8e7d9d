package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "PageHeaderButton"; the object carries a 2 suffix, the schema name does not.
 */
object PageHeaderButtonType2 {
    val type = S_2(
        "PageHeaderButton",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
