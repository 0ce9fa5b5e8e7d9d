/*
 * Describes a query for the fullPageContainers of one page, identified by the pageID variable,
 * that returns each container's frame URL and default height. frameContainerSelections is declared
 * first because querySelections embeds it and the object's properties initialise in order. The
 * result type is list() without notNull(), so the list itself and each entry may be null.
 */
package app.graphql

import app.graphql.types.FrameContainerType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FrameContainersQuery {
    /**
     * Unlike the other fragments in these queries, the FrameContainer fields are listed inline
     * rather than taken from a shared selections object. Both fields are non-null, so every
     * container that is present reports frameURL and defaultHeight.
     */
    val frameContainerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FrameContainer",
            possibleTypes = listOf("FrameContainer")
        ).selections(listOf(
            CompiledField.Builder(name = "frameURL", type = StringType.type.notNull()).build(),
            CompiledField.Builder(name = "defaultHeight", type = IntType.type.notNull()).build()
        ))
            .build()
    )

    // Query selections
    val querySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fullPageContainers",
            type = FrameContainerType.type.list()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "PageID",
                    value = CompiledVariable("pageID")
                )
            )
        ).selections(frameContainerSelections)
            .build()
    )
}
