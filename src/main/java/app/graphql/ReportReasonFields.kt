/*
 * Declares the selection for a reportReasons field whose items each return a title and a type
 * string. The item selection is built first because the second init block nests it.
 */
package app.graphql

import app.graphql.types.ReportReasonItemType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ReportReasonFields {
    val titleAndTypeSelections: List<CompiledSelection>
    val reportReasonsSelections: List<CompiledSelection>

    init {
        titleAndTypeSelections = listOf(
            CompiledField.Builder(
                name = "title",
                type = StringType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "type",
                type = StringType.type.notNull()
            ).build(),
        )
    }

    init {
        reportReasonsSelections = listOf(
            CompiledField.Builder(
                name = "reportReasons",
                type = ReportReasonItemType.type.list(),
            ).selections(
                titleAndTypeSelections,
            ).build(),
        )
    }
}
