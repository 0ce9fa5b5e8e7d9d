/*
 * Describes the me query: a non-null User field whose contents are __typename plus the shared
 * MyUser fragment selections, applied when the returned type is User.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.MyUserSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object MeQuerySelections {
  /**
   * Must stay above __root, since object properties initialise in declaration order and __root
   * embeds this list.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = MyUserSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type.notNull()
    ).selections(
      selections = __me
    ).build()
  )
}
