/*
 * Builds an Apollo compiled-selection tree for playbackPageContainers that selects only the
 * primaryContainers field. The root field takes a PageID variable and nests
 * primaryContainersSelections. That list nests __typename plus a FrameContainer fragment with
 * FrameContainerFields.selections. The lists are declared leaf first because object properties
 * initialize in order.
 */
package app.graphql

import app.di2.ApolloUtils.checkedFragment
import app.di2.ApolloUtils.checkedPossibleTypes
import app.di2.ApolloUtils.checkedType
import app.graphql.selections.FrameContainerFields
import app.graphql.types.FrameContainerType
import app.graphql.types.PlaybackFrameContainerType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable

object PrimaryFrameSelections {
  /**
   * __typename is selected with the fragment so that each container's runtime type can be matched
   * against the FrameContainer type condition.
   */
  val primaryFrameSelections = listOf(
    checkedFragment(
        type = StringType.type,
        name = "__typename",
        fieldName = "name",
        fieldType = "type",
      ).let{CompiledField(
      name = "__typename",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )},
    CompiledFragment(
      typeCondition = "FrameContainer",
      possibleTypes = checkedPossibleTypes(
        "FrameContainer",
        "FrameContainer",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = FrameContainerFields.selections
    )
  )

  /**
   * The field takes no arguments, and its type is the checkedType result for
   * FrameContainerType.type.
   */
  val primaryContainersSelections = listOf(
    checkedType(
      type = FrameContainerType.type,
      fieldName = "name",
      detail = "type",
      name = "primaryContainers",
    ).let{CompiledField(
      name = "primaryContainers",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = primaryFrameSelections
    )},
  )

  /**
   * The argument reads a variable named PageID in capitals, the same as the argument name, so the
   * declaring operation must use that exact spelling.
   */
  val playbackPageContainersSelections = listOf(
    PlaybackFrameContainerType.type.let{CompiledField(
      name = "playbackPageContainers",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = listOf(
            CompiledArgument(
            "PageID",
            CompiledVariable(
                  name = "PageID",
                  
                )
            )
            ),
      selections = primaryContainersSelections
    )},
  )
}
