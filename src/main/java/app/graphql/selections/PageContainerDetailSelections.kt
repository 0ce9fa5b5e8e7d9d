package app.graphql.selections

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility
import app.di2.ApolloUtils
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.ItemRefConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Detail variant of the page container selections: it adds title, layout and a paged itemRefs
 * connection in place of the single itemRef.
 */
object PageContainerDetailSelections {
  /**
   * Sub-selection for the itemRefs connection. __typename is selected so the response can be
   * checked against the ItemRefConnection type condition before the shared connection fields
   * apply.
   */
  val itemRefConnectionSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField(
      "__typename", ApolloUtils.checkFragment(StringType.stringType, "__typename", "name", "type"),
      null, listOf(), listOf(), listOf()
    ),
    CompiledFragment(
      "ItemRefConnection", ApolloUtils.checkPossibleTypes("ItemRefConnection", "ItemRefConnection",
          "typeCondition", "possibleTypes"), listOf(),
      ItemConnectionSelections.connectionSelections
    )
  )

  /**
   * layout is the only enum here not wrapped in notNull, so a missing layout is accepted while a
   * null language or visibility fails parsing.
   */
  val pageContainerDetailSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField("id", ApolloUtils.checkFragment(IdType.idType, "id", "name", "type"), null,
    listOf(), listOf(), listOf()),
    CompiledField(
      "channelID", ApolloUtils.checkFragment(IdType.idType, "channelID", "name", "type"), null,
      listOf(), listOf(), listOf()
    ),
    CompiledField(
      "pageID", ApolloUtils.checkFragment(IdType.idType, "pageID", "name", "type"), null,
      listOf(), listOf(), listOf()
    ),
    CompiledField(
      "title", ApolloUtils.checkFragment(StringType.stringType, "title", "name", "type"), null,
      listOf(), listOf(), listOf()
    ),
    CompiledField(
      "layout", PageContainerLayout.type, null, listOf(),
    listOf(), listOf()
    ),
    CompiledField(
      "language", PageContainerLanguage.type.notNull(), null, listOf(),
    listOf(), listOf()
    ),
    CompiledField(
      "visibility", PageContainerVisibility.type.notNull(), null, listOf(),
      listOf(), listOf()
    ),
    CompiledField(
      "position", ApolloUtils.checkFragment(IntType.intType, "position", "name", "type"), null,
      listOf(), listOf(), listOf()
    ),
    CompiledField(
      "itemRefs", ApolloUtils.checkDefinition(ItemRefConnectionType.type, "itemRefs", "name", "type"),
    null, listOf(),
      ApolloUtils.listOfFields(arrayOf(
        CompiledArgument("After", ApolloUtils.checkName("itemRefAfter", "After", "name")),
        CompiledArgument("Before", ApolloUtils.checkName("itemRefBefore", "Before", "name")),
        CompiledArgument("First", ApolloUtils.checkName("itemRefFirst", "First", "name")),
        CompiledArgument("Last", ApolloUtils.checkName("itemRefLast", "Last", "name")),
        CompiledArgument("OrderBy", ApolloUtils.checkName("itemRefOrderBy", "OrderBy", "name"))
      ), "arguments", itemRefConnectionSelections, "selections"),
      itemRefConnectionSelections
    )
  )
}
