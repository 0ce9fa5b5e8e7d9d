package app.graphql

import app.graphql.selections.FrameContainerFields
import app.graphql.types.FrameContainerType
import app.graphql.types.PlaybackFrameContainerType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

/**
 * Selection trees for playbackPageContainers asking only for secondaryContainers.
 */
object SecondaryFrameSelections {
  /**
   * __typename lets the cache resolve the FrameContainer fragment for each secondary container
   * record.
   */
  val secondaryFrameSelections = listOf(
    type = StringType.type.notNull().let{CompiledField.Builder(
      name = "__typename",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()},
    CompiledFragment.Builder(
      typeCondition = "FrameContainer",
      possibleTypes = listOf("FrameContainer")
    ).condition(condition = emptyList()).selections(selections = FrameContainerFields.selections).build()
  )

  /**
   * Only secondaryContainers is selected, so the cached result has no primaryContainers data.
   */
  val secondaryContainersSelections = listOf(
    type = FrameContainerType.type.list().let{CompiledField.Builder(
      name = "secondaryContainers",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = secondaryFrameSelections).build()},
  )

  /**
   * PageID is read from the operation variables; the field nests only the secondary container
   * list.
   */
  val playbackPageContainersSelections = listOf(
    PlaybackFrameContainerType.type.let{CompiledField.Builder(
      name = "playbackPageContainers",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = listOf(
            CompiledArgument(
            "PageID",
            CompiledVariable(
                  name = "PageID",
                  
                )
            )
            )).selections(selections = secondaryContainersSelections).build()},
  )
}
