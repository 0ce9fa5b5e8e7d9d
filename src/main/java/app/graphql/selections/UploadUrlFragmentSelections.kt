/*
 * Holds the compiled single-field selection of the UploadURL fragment.
 */
package app.graphql.selections

import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selections of the UploadURL fragment: `fragment UploadURL on UploadURL { url }`.
 */
object UploadUrlFragmentSelections {
    /**
     * The fragment carries only url, a non-null String.
     */
    val fragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringType.type.notNull()).build(),
    )
}
