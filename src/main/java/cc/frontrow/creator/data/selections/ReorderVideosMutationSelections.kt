/*
 * Lays out the reorderVideos mutation's response as an Apollo selection tree with the same shape
 * as the product reorder. The response is a non-null list of nullable Video entries, each filled
 * from BasicVideoSelections. The Input argument is bound to the operation variable input.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicVideoSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object ReorderVideosMutationSelections {
  /**
   * __typename lets the Video inline fragment match only Video entries. This list must stay
   * declared above __root, because object properties initialize top to bottom and __root reads it.
   */
  private val __reorderVideos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = BasicVideoSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reorderVideos",
      type = CompiledNotNullType(CompiledListType(Video.type))
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "Input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __reorderVideos
    ).build()
  )
}
