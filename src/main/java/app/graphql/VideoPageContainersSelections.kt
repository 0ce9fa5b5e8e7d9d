/*
 * Describes the videoPageContainers query field. It returns a non-null
 * PageContainerUnionConnection, and its selection set is __typename plus a fragment of shared
 * page-container fields. The field accepts cursor pagination, ordering, and channel and page
 * identifiers, each taken from an operation variable.
 */
package app.graphql

import app.graphql.selections.PageContainerSelections2
import app.graphql.types.PageContainerUnionConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object VideoPageContainersSelections {
    private val RESPONSE_NAME: String = "__typename"

    private val type: CompiledType = StringType.type

    private val typenameField: CompiledField = CompiledField.Builder(RESPONSE_NAME, type.notNull()).build()

    private val name: String = "PageContainerUnionConnection"

    private val condition: String = "PageContainerUnionConnection"

    private val possibleTypes: List<String> = listOf(name)

    private val fields: List<CompiledSelection> = PageContainerSelections2.pageContainerFields

    /**
     * Here the fragment sits on the connection type itself rather than on nodes. The shared
     * PageContainerSelections2 fields apply when the returned type name is
     * PageContainerUnionConnection.
     */
    public val pageContainerSelections: List<CompiledSelection> = listOf(typenameField, CompiledFragment.Builder(name, possibleTypes).selections(fields).build())

    private val CONTAINERS_NAME: String = "videoPageContainers"

    private val connectionType: CompiledType = PageContainerUnionConnectionType.type

    /**
     * The seven arguments are listed alphabetically, each bound to a variable of the same name
     * with a lowercase first letter, for example OrderBy from orderBy. After/First and Before/Last
     * carry the paging cursors and counts.
     */
    public val videoPageContainersField: List<CompiledSelection> = listOf(CompiledField.Builder(CONTAINERS_NAME, connectionType.notNull()).arguments(arrayOf(CompiledArgument("After", CompiledVariable("after")), CompiledArgument("Before", CompiledVariable("before")), CompiledArgument("ChannelID", CompiledVariable("channelID")), CompiledArgument("First", CompiledVariable("first")), CompiledArgument("Last", CompiledVariable("last")), CompiledArgument("OrderBy", CompiledVariable("orderBy")), CompiledArgument("PageID", CompiledVariable("pageID"))).asList()).selections(pageContainerSelections).build())
}
