package app.graphql.selections

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerVisibility
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.ItemRefType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Field selections for a page container, built as Apollo compiled selections; field names must
 * match the server schema exactly or responses will not map onto them.
 */
object PageContainerSelections3 {
  /**
   * Sub-selection for the itemRef field: __typename comes first so the response can be matched
   * against the ItemRef type condition before the shared ItemRef fields are read.
   */
  val itemRefSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      "ItemRef",
      listOf("ItemRef")
    ).selections(ItemRefSelections.selections).build()
  )

  /**
   * The itemRef field is the only nested one here; every other field is a scalar or enum leaf with
   * no arguments and no sub-selections. language and visibility are marked non-null, so a null
   * from the server for either fails parsing.
   */
  val pageContainerSelections: List<CompiledSelection> = listOf<CompiledSelection>(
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
      "itemRef",
      ItemRefType.itemRefType.notNull()
    ).selections(itemRefSelections).build()
  )
}
