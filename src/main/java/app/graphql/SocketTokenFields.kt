/*
 * Selects the refreshSocketToken field, a plain string with no arguments and no sub-selections.
 */
package app.graphql

import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object SocketTokenFields {
    val refreshSocketTokenSelections: List<CompiledSelection>

    init {
        refreshSocketTokenSelections = listOf(
            CompiledField.Builder(
                name = "refreshSocketToken",
                type = StringType.type
            ).build(),
        )
    }
}
