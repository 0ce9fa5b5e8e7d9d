/*
 * Selection tree for a Page's id, icon, title, type and visibility.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageType
import cc.frontrow.creator.data.type.PageVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicPage fragment: `fragment BasicPage on Page { id icon title type visibility }`.
 */
object BasicPageSelections {
  /**
   * icon is the only nullable field. A Page without a title, type or visibility in the response
   * fails to read. Type and visibility are checked against the PageType and PageVisibility enums.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "icon", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "type", type = PageType.type.notNull()).build(),
    CompiledField.Builder(name = "visibility", type = PageVisibility.type.notNull()).build()
  )
}
