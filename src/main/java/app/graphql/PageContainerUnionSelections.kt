package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.PageContainerSelections2
import app.graphql.types.PageContainerUnionConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.w_2

/**
 * Selection sets for paging through a page's containers, with the connection fields chosen via a
 * typed fragment.
 */
object PageContainerUnionSelections {
  public val pageContainerUnionFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("PageContainerUnionConnection", ApolloUtils.singletonList("PageContainerUnionConnection", "PageContainerUnionConnection", "typeCondition", "possibleTypes"), emptyList(), PageContainerSelections2.pageContainerFields))

  /**
   * All seven arguments are bound to variables of the same lowercase name. Typically either
   * after/first or before/last pages the connection, and orderBy sets the sort; pageID and
   * channelID pick the containers.
   */
  public val livestreamPageContainersQuery: List<w_2> = listOf(p_2("livestreamPageContainers", ApolloUtils.checkedDefinition(PageContainerUnionConnectionType.type, "livestreamPageContainers", "name", "type"), null, emptyList(), listOf(o_2("After", ApolloUtils.checkedName("after", "After", "name")), o_2("Before", ApolloUtils.checkedName("before", "Before", "name")), o_2("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name")), o_2("First", ApolloUtils.checkedName("first", "First", "name")), o_2("Last", ApolloUtils.checkedName("last", "Last", "name")), o_2("OrderBy", ApolloUtils.checkedName("orderBy", "OrderBy", "name")), o_2("PageID", ApolloUtils.checkedName("pageID", "PageID", "name"))), pageContainerUnionFragment))
}
