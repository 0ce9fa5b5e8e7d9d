/*
 * Describes the refresh socket token mutation's response as a single nullable string field with no
 * arguments and no sub-selections.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object RefreshSocketTokenMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshSocketToken",
      type = GraphQLString.type
    ).build()
  )
}
