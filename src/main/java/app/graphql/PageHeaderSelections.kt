package app.graphql

import app.di2.ApolloUtils.checkedDefinition
import app.di2.ApolloUtils.checkedFragment
import app.di2.ApolloUtils.checkedName
import app.di2.ApolloUtils.checkedPossibleTypes
import app.di2.ApolloUtils.checkedType
import app.di2.ApolloUtils.listOfFields
import app.graphql.selections.PageHeaderFields
import app.graphql.types.PageHeaderConnectionType
import app.graphql.types.PageHeaderEdgeType
import app.graphql.types.PageHeaderType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment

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
    checkedFragment(
        type = StringType.type,
        name = "__typename",
        fieldName = "name",
        fieldType = "type",
      ).let{CompiledField(
      name = "__typename",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )},
    CompiledFragment(
      typeCondition = "PageHeader",
      possibleTypes = checkedPossibleTypes(
        "PageHeader",
        "PageHeader",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = PageHeaderFields.headerSelections
    )
  )

  /**
   * node is built directly from PageHeaderType.type without a checked helper, unlike the other
   * levels, and takes no arguments.
   */
  val nodeSelections = listOf(
    PageHeaderType.type.let{CompiledField(
      name = "node",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = pageHeaderSelections
    )},
  )

  /**
   * edges carries only node; no cursor or page info is selected at this level.
   */
  val edgesSelections = listOf(
    checkedType(
      type = PageHeaderEdgeType.pageHeaderEdgeType,
      fieldName = "name",
      detail = "type",
      name = "edges",
    ).let{CompiledField(
      name = "edges",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = nodeSelections
    )},
  )

  /**
   * Root pageHeaders field, taking the ChannelID and PageID arguments; edgesSelections is used
   * both for argument checking and as the field's selections, so they must change together.
   */
  val pageHeadersSelections = listOf(
    checkedDefinition(
      type = PageHeaderConnectionType.type,
      name = "pageHeaders",
      fieldName = "name",
      fieldType = "type",
    ).let{CompiledField(
      name = "pageHeaders",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = listOfFields(
        arrayOf(
          CompiledArgument(
      "ChannelID",
            checkedName(
              name = "channelID",
              fieldName = "name",
              type = "ChannelID",
              
            )
          ),
          CompiledArgument(
      "PageID",
            checkedName(
              name = "pageID",
              fieldName = "name",
              type = "PageID",
              
            )
          ),
        ),
        fieldName = "arguments",
        selections = edgesSelections,
        detail = "selections",
      ),
      selections = edgesSelections
    )},
  )
}
