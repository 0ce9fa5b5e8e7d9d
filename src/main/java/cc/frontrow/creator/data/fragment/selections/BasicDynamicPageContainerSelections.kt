/*
 * Describes how Apollo reads a dynamic page container. The container has eight scalar and enum
 * fields plus a paged itemRefs connection, whose own fields come from
 * BasicItemRefConnectionSelections through a single-type spread. The connection is paged by four
 * cursor and count variables. Any operation that includes this fragment must therefore declare
 * itemRefAfter, itemRefBefore, itemRefFirst and itemRefLast.
 * BasicPageContainerUnionConnectionSelections spreads this tree for nodes whose __typename is
 * DynamicPageContainer.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.ItemRefConnection
import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicDynamicPageContainer fragment: the same fields as the static
 * container, but its item refs take no OrderBy argument (the server decides their order).
 */
object BasicDynamicPageContainerSelections {
  /**
   * __typename lets the ItemRefConnection spread be matched at read time. The connection's fields
   * are taken from BasicItemRefConnectionSelections.
   */
  private val itemRefs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ItemRefConnection",
      possibleTypes = listOf("ItemRefConnection")
    ).selections(BasicItemRefConnectionSelections.__root).build()
  )

  /**
   * Only layout is nullable; the other eight fields must be present. The itemRefs arguments are
   * sent under the capitalised names After, Before, First and Last, each bound to a variable
   * rather than a literal. Apollo's normalized cache keys a field by its argument values, so
   * itemRefs fetched with itemRefFirst 10 and with itemRefFirst 20 are stored as separate entries.
   * A renamed variable must be renamed in every operation that uses the fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "layout",
      type = PageContainerLayout.type
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = PageContainerLanguage.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = PageContainerVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemRefs",
      type = ItemRefConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("After", CompiledVariable("itemRefAfter")).build(),
        CompiledArgument.Builder("Before", CompiledVariable("itemRefBefore")).build(),
        CompiledArgument.Builder("First", CompiledVariable("itemRefFirst")).build(),
        CompiledArgument.Builder("Last", CompiledVariable("itemRefLast")).build()
    )).selections(itemRefs).build()
  )
}
