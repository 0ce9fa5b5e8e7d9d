/*
 * Selection tree for a connection's paging info, spread by the page-container connection tree
 * above.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicPageInfo fragment: both cursors may be null, the two flags never are.
 */
object BasicPageInfoSelections {
  /**
   * For example, a connection with no items would be expected to return both cursors as null and
   * both flags as false; the flags are still required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startCursor",
      type = Cursor.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = Cursor.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
