/*
 * Builds the nested Apollo compiled-selection tree for a playbackPageContainers field that takes a
 * PageID variable and returns primary and secondary frame containers. Each container field selects
 * __typename plus a FrameContainer fragment whose fields come from
 * FrameContainerFields.selections, so both container fields read the same field set. The lists are
 * vals on a singleton object and are composed bottom-up: the root embeds containersSelections,
 * which embeds the two per-container lists, so each list must stay above the list that uses it.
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

object FrameContainerSelections {
  /**
   * __typename is selected next to the fragment so that each returned object can be matched
   * against the FrameContainer type condition. The field's type is the checkedFragment result,
   * used as it is.
   */
  val frameContainerSelections = listOf(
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
   * Holds the same entries as frameContainerSelections but is a separate list, nested only by
   * secondaryContainers, so editing one list does not change the other field.
   */
  val frameContainerTypeSelections = listOf(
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
   * Neither field takes arguments, and both get their type from checkedType with
   * FrameContainerType.type. primaryContainers nests frameContainerSelections, and
   * secondaryContainers nests frameContainerTypeSelections.
   */
  val containersSelections = listOf(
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
      selections = frameContainerSelections
    )},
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
      selections = frameContainerTypeSelections
    )},
  )

  /**
   * The PageID argument reads a variable that is also spelled PageID in capitals, so the operation
   * must declare its variable with that exact spelling.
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
      selections = containersSelections
    )},
  )
}
