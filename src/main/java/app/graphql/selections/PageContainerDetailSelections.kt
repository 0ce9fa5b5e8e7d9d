/*
 * Describes the detail view of a page container: its IDs, title, layout, language, visibility and
 * position, plus a paginated itemRefs connection. That connection's arguments are bound to
 * operation variables, and its contents come from ItemConnectionSelections through a type-checked
 * fragment. The connection selections are declared first because Kotlin initializes object
 * properties in source order and pageContainerDetailSelections reads them.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.ItemRefConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object PageContainerDetailSelections {
  /**
   * __typename accompanies the fragment so the client can tell whether the returned object is an
   * ItemRefConnection before applying that fragment's fields.
   */
  val itemRefConnectionSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      "__typename",
      StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      "ItemRefConnection",
      listOf("ItemRefConnection")
    ).selections(ItemConnectionSelections.connectionSelections).build()
  )

  /**
   * layout is the one nullable field here; every other field, itemRefs included, is wrapped in
   * notNull(). Each itemRefs argument reads a variable (itemRefAfter, itemRefBefore, itemRefFirst,
   * itemRefLast, itemRefOrderBy) that any operation using this list has to declare, because
   * GraphQL rejects undeclared variables.
   */
  val pageContainerDetailSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("id", IdType.idType.notNull()).build(),
    CompiledField.Builder(
      "channelID",
      IdType.idType.notNull()
    ).build(),
    CompiledField.Builder(
      "pageID",
      IdType.idType.notNull()
    ).build(),
    CompiledField.Builder(
      "title",
      StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      "layout",
      PageContainerLayout.type
    ).build(),
    CompiledField.Builder(
      "language",
      PageContainerLanguage.type.notNull()
    ).build(),
    CompiledField.Builder(
      "visibility",
      PageContainerVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      "position",
      IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      "itemRefs",
      ItemRefConnectionType.type.notNull()
    ).arguments(arrayOf(
        CompiledArgument("After", CompiledVariable("itemRefAfter")),
        CompiledArgument("Before", CompiledVariable("itemRefBefore")),
        CompiledArgument("First", CompiledVariable("itemRefFirst")),
        CompiledArgument("Last", CompiledVariable("itemRefLast")),
        CompiledArgument("OrderBy", CompiledVariable("itemRefOrderBy"))
      ).asList()).selections(itemRefConnectionSelections).build()
  )
}
