/*
 * Describes a page container's selection set: its scalar fields plus a paged `itemRefs`
 * connection. The connection's fields come from ItemConnectionSelections behind an
 * ItemRefConnection fragment. The paging window is not fixed here, because it is filled from four
 * operation variables when the operation runs.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.ItemRefConnectionType
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object PageContainerSelections {

    /**
     * Selecting `__typename` lets the fragment's connection fields apply only when the returned
     * type is "ItemRefConnection".
     */
    val itemRefConnectionNode = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ItemRefConnection",
            possibleTypes = listOf("ItemRefConnection")
        ).selections(
            ItemConnectionSelections.connectionSelections
        ).build()
    )

    /**
     * Among the scalar fields, only `layout` may be null. `itemRefs` binds its After, Before,
     * First and Last arguments to the variables itemRefAfter, itemRefBefore, itemRefFirst and
     * itemRefLast, so any operation using this list must declare those variables. The argument
     * names must match the schema's spelling exactly. Because the normalized cache keys a field by
     * its resolved arguments, each distinct window is stored under its own key.
     */
    val pageContainerFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "channelID",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "pageID",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "layout",
            type = PageContainerLayout.type
        ).build(),
        CompiledField.Builder(
            name = "language",
            type = PageContainerLanguage.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "visibility",
            type = PageContainerVisibility.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "position",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "itemRefs",
            type = ItemRefConnectionType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument("After", CompiledVariable("itemRefAfter")),
                CompiledArgument("Before", CompiledVariable("itemRefBefore")),
                CompiledArgument("First", CompiledVariable("itemRefFirst")),
                CompiledArgument("Last", CompiledVariable("itemRefLast"))
            )
        ).selections(
            itemRefConnectionNode
        ).build()
    )
}
