/*
 * Provides the compiled selection that a Tag fragment reuses.
 */
package app.graphql.selections

import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Fields of the Tag fragment: the tag's text.
 */
object TagSelections {
    /**
     * A single non-null String field named value.
     */
    val tagFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "value", type = StringType.type.notNull()).build(),
    )
}
