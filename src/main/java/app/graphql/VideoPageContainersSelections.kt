package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.PageContainerSelections2
import app.graphql.types.PageContainerUnionConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/**
 * Selection tree for videoPageContainers; the connection fields come through a
 * PageContainerUnionConnection fragment.
 */
object VideoPageContainersSelections {
    private val RESPONSE_NAME: String = "__typename"

    private val type: CompiledType = StringType.type

    private val typenameField: CompiledField = CompiledField(RESPONSE_NAME, ApolloUtils.checkedFragment(type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())

    private val name: String = "PageContainerUnionConnection"

    private val condition: String = "PageContainerUnionConnection"

    private val possibleTypes: List<String> = ApolloUtils.singletonList(name, condition, "typeCondition", "possibleTypes")

    private val fields: List<CompiledSelection> = PageContainerSelections2.pageContainerFields

    /**
     * The __typename field precedes the fragment, and the fragment's type condition and possible
     * types match.
     */
    public val pageContainerSelections: List<CompiledSelection> = listOf(typenameField, CompiledFragment(name, possibleTypes, emptyList(), fields))

    private val CONTAINERS_NAME: String = "videoPageContainers"

    private val connectionType: CompiledType = PageContainerUnionConnectionType.type

    /**
     * Seven arguments, each read from the lower-camel variable of the same name: After, Before,
     * First and Last page through the results, ordered by OrderBy, within ChannelID and PageID.
     */
    public val videoPageContainersField: List<CompiledSelection> = listOf(CompiledField(CONTAINERS_NAME, ApolloUtils.checkedDefinition(connectionType, "videoPageContainers", "name", "type"), null, emptyList(), ApolloUtils.listOfFields(arrayOf(CompiledArgument("After", ApolloUtils.checkedName("after", "After", "name")), CompiledArgument("Before", ApolloUtils.checkedName("before", "Before", "name")), CompiledArgument("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name")), CompiledArgument("First", ApolloUtils.checkedName("first", "First", "name")), CompiledArgument("Last", ApolloUtils.checkedName("last", "Last", "name")), CompiledArgument("OrderBy", ApolloUtils.checkedName("orderBy", "OrderBy", "name")), CompiledArgument("PageID", ApolloUtils.checkedName("pageID", "PageID", "name"))), "arguments", pageContainerSelections, "selections"), pageContainerSelections))
}
