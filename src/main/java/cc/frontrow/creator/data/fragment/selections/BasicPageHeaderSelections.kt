/*
 * Describes how Apollo reads a page header's scalar and enum fields and its list of buttons.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageHeaderButton
import cc.frontrow.creator.data.type.PageHeaderButtonType
import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import cc.frontrow.creator.data.type.PageHeaderVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicPageHeader fragment: `fragment BasicPageHeader on PageHeader { id visibility image
 * overlayAlignment position title description label buttons { title type link icon } }`.
 */
object BasicPageHeaderSelections {
  /**
   * Four fields per button, and only type is non-null. The buttons have no id or __typename, so
   * they are read only as part of their header.
   */
  private val __buttons: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "type", type = PageHeaderButtonType.type.notNull()).build(),
    CompiledField.Builder(name = "link", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "icon", type = GraphQLString.type).build()
  )

  /**
   * id, visibility and overlayAlignment are non-null. The image, position, title, description and
   * label fields may be null. The buttons list and each button in it may also be null, because
   * list() is used without notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "visibility", type = PageHeaderVisibility.type.notNull()).build(),
    CompiledField.Builder(name = "image", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "overlayAlignment", type = PageHeaderOverlayAlignment.type.notNull()).build(),
    CompiledField.Builder(name = "position", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "label", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "buttons", type = PageHeaderButton.type.list()).selections(__buttons).build()
  )
}
