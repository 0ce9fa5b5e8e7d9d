/*
 * Gives a lighter page container selection than PageContainerDetailSelections: no title or layout,
 * and a single itemRef object with no arguments in place of a paginated connection. The item's
 * fields come from ItemRefSelections behind an ItemRef fragment. Fields are built with the
 * CompiledField and CompiledFragment constructors directly, and several of their types are passed
 * through ApolloUtils helpers.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerVisibility
import app.di2.ApolloUtils
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.ItemRefType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PageContainerSelections3 {
  /**
   * This is declared before pageContainerSelections, which reads it, because object properties
   * initialize from top to bottom.
   */
  val itemRefSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "__typename", ApolloUtils.checkFragment(StringType.stringType, "__typename", "name", "type"),
      null, listOf(), listOf(), listOf()
    ),
    CompiledFragment(
      "ItemRef", ApolloUtils.checkPossibleTypes("ItemRef", "ItemRef", "typeCondition",
          "possibleTypes"),
      listOf(), ItemRefSelections.selections
    )
  )

  /**
   * Each field passes null and empty lists for its remaining constructor slots; only itemRef fills
   * the last slot, with itemRefSelections as its child selections.
   */
  val pageContainerSelections: List<CompiledSelection> = listOf<CompiledSelection>(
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
      "itemRef", ApolloUtils.checkDefinition(ItemRefType.itemRefType, "itemRef", "name", "type"),
    null, listOf(), listOf(), itemRefSelections
    )
  )
}
