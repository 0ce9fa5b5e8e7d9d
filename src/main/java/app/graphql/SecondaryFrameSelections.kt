/*
 * Builds an Apollo compiled-selection tree for playbackPageContainers that selects only
 * secondaryContainers, the counterpart of PrimaryFrameSelections. The root field takes a PageID
 * variable and nests secondaryContainersSelections. That list nests __typename plus a
 * FrameContainer fragment with FrameContainerFields.selections. Each list is declared below the
 * ones it embeds because object properties initialize in order.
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

object SecondaryFrameSelections {
  /**
   * This is the leaf for each secondary container. __typename is selected with the fragment so
   * that each object's runtime type can be checked against FrameContainer.
   */
  val secondaryFrameSelections = listOf(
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
   * The field takes no arguments, and its type is whatever checkedType returns for
   * FrameContainerType.type.
   */
  val secondaryContainersSelections = listOf(
    checkedType(
      type = FrameContainerType.type,
      fieldName = "name",
      detail = "type",
      name = "secondaryContainers",
    ).let{CompiledField(
      name = "secondaryContainers",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = secondaryFrameSelections
    )},
  )

  /**
   * The PageID argument reads a variable spelled PageID in capitals, so the operation must declare
   * it with that exact name.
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
      selections = secondaryContainersSelections
    )},
  )
}
