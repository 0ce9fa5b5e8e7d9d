package app.graphql

import app.graphql.selections.PageHeaderFields
import app.graphql.types.PageHeaderConnectionType
import app.graphql.types.PageHeaderEdgeType
import app.graphql.types.PageHeaderType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection trees for the pageHeaders connection, nested from the root field down through edges
 * and node to the header fields.
 */
object PageHeaderSelections {
  /**
   * __typename is requested next to the PageHeader fragment so the cache can tell which type the
   * fragment's fields belong to.
   */
  val pageHeaderSelections = listOf(
    type = StringType.type.notNull().let{CompiledField.Builder(
      name = "__typename",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()},
    CompiledFragment.Builder(
      typeCondition = "PageHeader",
      possibleTypes = listOf("PageHeader")
    ).condition(condition = emptyList()).selections(selections = PageHeaderFields.headerSelections).build()
  )

  /**
   * node is built directly from PageHeaderType.type without a checked helper, unlike the other
   * levels, and takes no arguments.
   */
  val nodeSelections = listOf(
    PageHeaderType.type.let{CompiledField.Builder(
      name = "node",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = pageHeaderSelections).build()},
  )

  /**
   * edges carries only node; no cursor or page info is selected at this level.
   */
  val edgesSelections = listOf(
    type = PageHeaderEdgeType.pageHeaderEdgeType.list().let{CompiledField.Builder(
      name = "edges",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = nodeSelections).build()},
  )

  /**
   * Root pageHeaders field, taking the ChannelID and PageID arguments; edgesSelections is used
   * both for argument checking and as the field's selections, so they must change together.
   */
  val pageHeadersSelections = listOf(
    type = PageHeaderConnectionType.type.notNull().let{CompiledField.Builder(
      name = "pageHeaders",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = arrayOf(
          CompiledArgument(
      "ChannelID",
            CompiledVariable(name = "channelID")
          ),
          CompiledArgument(
      "PageID",
            CompiledVariable(name = "pageID")
          ),
        ).asList()).selections(selections = edgesSelections).build()},
  )
}
