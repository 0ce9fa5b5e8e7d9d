/*
 * Builds the Apollo compiled-selection tree for a pageHeaders connection field, using the
 * CompiledField and CompiledFragment builders. Selections nest from root to leaf as pageHeaders,
 * then edges, then node, then __typename and a PageHeader fragment whose fields come from the
 * aliased PageHeaderFields.headerSelections.
 */
package app.graphql

import app.graphql.selections.PageHeaderSelections as PageHeaderFields
import app.graphql.types.PageHeaderConnectionType
import app.graphql.types.PageHeaderEdgeType
import app.graphql.types.PageHeaderType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PageHeaderSelections {
  /**
   * This is the leaf selection for each node. The fragment lists PageHeader as its only possible
   * type, so its fields apply only when __typename is PageHeader.
   */
  val pageHeaderSelections = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "PageHeader", possibleTypes = listOf("PageHeader"))
      .selections(PageHeaderFields.headerSelections)
      .build(),
  )

  /**
   * node takes no arguments.
   */
  val nodeSelections = listOf(
    CompiledField.Builder(name = "node", type = PageHeaderType.type).selections(pageHeaderSelections).build(),
  )

  /**
   * edges is a nullable list of nullable edges, because list() is applied without any notNull on
   * either the item or the list.
   */
  val edgesSelections = listOf(
    CompiledField.Builder(name = "edges", type = PageHeaderEdgeType.pageHeaderEdgeType.list())
      .selections(nodeSelections)
      .build(),
  )

  /**
   * Root pageHeaders field, taking the ChannelID and PageID arguments.
   */
  val pageHeadersSelections = listOf(
    CompiledField.Builder(name = "pageHeaders", type = PageHeaderConnectionType.type.notNull())
      .arguments(
        listOf(
          CompiledArgument("ChannelID", CompiledVariable("channelID")),
          CompiledArgument("PageID", CompiledVariable("pageID")),
        ),
      )
      .selections(edgesSelections)
      .build(),
  )
}
