/*
 * Builds the Apollo compiled-selection tree for a paginated pageContainers field whose result is a
 * PageContainerUnionConnection. The field takes seven variable-bound arguments and selects
 * __typename plus a fragment with fields from PageContainerSelections2.pageContainerFields.
 * unionSelections is declared first because pageContainersSelections embeds it twice, once as its
 * selections and once as an input to listOfFields, and object properties initialize top to bottom.
 */
package app.graphql

import app.di2.ApolloUtils.checkedDefinition
import app.di2.ApolloUtils.checkedFragment
import app.di2.ApolloUtils.checkedName
import app.di2.ApolloUtils.checkedPossibleTypes
import app.di2.ApolloUtils.listOfFields
import app.graphql.selections.PageContainerSelections2
import app.graphql.types.PageContainerUnionConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment

object PageContainerUnionSelections2 {
  /**
   * The fragment's type condition is PageContainerUnionConnection, and the same name goes to
   * checkedPossibleTypes for the possible types, so these fields apply when __typename names that
   * type.
   */
  val unionSelections = listOf(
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
      typeCondition = "PageContainerUnionConnection",
      possibleTypes = checkedPossibleTypes(
        "PageContainerUnionConnection",
        "PageContainerUnionConnection",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = PageContainerSelections2.pageContainerFields
    )
  )

  /**
   * This root list holds only the pageContainers field. The field's type is whatever
   * checkedDefinition returns for PageContainerUnionConnectionType.type.
   */
  val pageContainersSelections = listOf(
    checkedDefinition(
      type = PageContainerUnionConnectionType.type,
      name = "pageContainers",
      fieldName = "name",
      fieldType = "type",
    ).let{
      // The arguments are the cursor set After, Before, First and Last, plus ChannelID, OrderBy
      // and PageID, each bound to the same name with a lowercase first letter. The array passes
      // through listOfFields, and its result becomes the argument list. unionSelections is also
      // given directly as the field's selections.
      CompiledField(name = "pageContainers",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = listOfFields(
        arrayOf(
          CompiledArgument(
      "After",
            checkedName(
              name = "after",
              fieldName = "name",
              type = "After",
              
            )
          ),
          CompiledArgument(
      "Before",
            checkedName(
              name = "before",
              fieldName = "name",
              type = "Before",
              
            )
          ),
          CompiledArgument(
      "ChannelID",
            checkedName(
              name = "channelID",
              fieldName = "name",
              type = "ChannelID",
              
            )
          ),
          CompiledArgument(
      "First",
            checkedName(
              name = "first",
              fieldName = "name",
              type = "First",
              
            )
          ),
          CompiledArgument(
      "Last",
            checkedName(
              name = "last",
              fieldName = "name",
              type = "Last",
              
            )
          ),
          CompiledArgument(
      "OrderBy",
            checkedName(
              name = "orderBy",
              fieldName = "name",
              type = "OrderBy",
              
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
        selections = unionSelections,
        detail = "selections",
      ),
      selections = unionSelections
    )},
  )
}
