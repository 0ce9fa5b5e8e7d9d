/*
 * Declares the compiled selection tree for the livestreamPageContainers query. The query takes
 * channel, page, ordering and paging inputs as variables and reads the container fields through a
 * fragment on PageContainerUnionConnection.
 */
package app.graphql

import app.graphql.selections.PageContainerSelections2
import app.graphql.types.PageContainerUnionConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object PageContainerUnionSelections {
  public val pageContainerUnionFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("PageContainerUnionConnection", listOf("PageContainerUnionConnection")).selections(PageContainerSelections2.pageContainerFields).build())

  /**
   * Each of the seven arguments is bound to a variable with the same name in lower camel case, for
   * example OrderBy to orderBy and PageID to pageID. The result is non-null, and its fragment
   * applies only when __typename is PageContainerUnionConnection.
   */
  public val livestreamPageContainersQuery: List<CompiledSelection> = listOf(CompiledField.Builder("livestreamPageContainers", PageContainerUnionConnectionType.type.notNull()).arguments(listOf(CompiledArgument("After", CompiledVariable("after")), CompiledArgument("Before", CompiledVariable("before")), CompiledArgument("ChannelID", CompiledVariable("channelID")), CompiledArgument("First", CompiledVariable("first")), CompiledArgument("Last", CompiledVariable("last")), CompiledArgument("OrderBy", CompiledVariable("orderBy")), CompiledArgument("PageID", CompiledVariable("pageID")))).selections(pageContainerUnionFragment).build())
}
