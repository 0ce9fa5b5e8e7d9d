/*
 * Describes, as Apollo compiled selections, which fields are read for a page header.
 * headerSelections is the entry list: its buttons field nests buttonSelections, and its audiences
 * field nests conditionalSelections, which asks for __typename plus a fragment on Conditional
 * whose fields come from ConditionalFragmentSelections.root. The nested lists sit above
 * headerSelections because an object's properties initialize top to bottom and each list refers to
 * the ones above it.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.PageHeaderButtonType
import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import cc.frontrow.creator.data.type.PageHeaderVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.ConditionalType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageHeaderButtonType2
import app.graphql.types.StringType

/**
 * Page header GraphQL selections
 */
object PageHeaderSelections {
    /**
     * Only type is non-null here, so title, link and icon may each come back null for any button.
     */
    val buttonSelections = listOf(
        CompiledField.Builder(name = "title", type = StringType.type).build(),
        CompiledField.Builder(name = "type", type = PageHeaderButtonType.type.notNull()).build(),
        CompiledField.Builder(name = "link", type = StringType.type).build(),
        CompiledField.Builder(name = "icon", type = StringType.type).build(),
    )
    /**
     * __typename is requested next to the fragment so the parser can tell whether each audience
     * entry is a Conditional and so whether the fragment's fields apply; with any other typename
     * only __typename is read. ProductSelections.conditionalSelections has the same shape but is a
     * separate list, so editing one leaves the other unchanged.
     */
    val conditionalSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringType.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Conditional",
                possibleTypes = listOf("Conditional"),
            ).selections(ConditionalFragmentSelections.root).build(),
        )
    /**
     * id, visibility and overlayAlignment are non-null and the rest are nullable. buttons is a
     * nullable list whose entries may also be null, while audiences is a nullable list of non-null
     * entries: [null] is allowed for buttons but not for audiences.
     */
    val headerSelections =
        listOf(
            CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
            CompiledField.Builder(
                name = "visibility",
                type = PageHeaderVisibility.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "image", type = StringType.type).build(),
            CompiledField.Builder(
                name = "overlayAlignment",
                type = PageHeaderOverlayAlignment.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "position", type = IntType.type).build(),
            CompiledField.Builder(name = "title", type = StringType.type).build(),
            CompiledField.Builder(name = "description", type = StringType.type).build(),
            CompiledField.Builder(name = "label", type = StringType.type).build(),
            CompiledField.Builder(
                name = "buttons",
                type = PageHeaderButtonType2.type.list(),
            ).selections(buttonSelections).build(),
            CompiledField.Builder(
                name = "audiences",
                type = ConditionalType.type.notNull().list(),
            ).selections(conditionalSelections).build(),
        )
}
