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
 * Selection trees for playbackPageContainers asking only for primaryContainers.
 */
object PrimaryFrameSelections {
  /**
   * __typename lets the cache resolve the FrameContainer fragment for each primary container
   * record.
   */
  val primaryFrameSelections = listOf(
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
   * Only primaryContainers is selected, so the cached result has no secondaryContainers data.
   */
  val primaryContainersSelections = listOf(
    type = FrameContainerType.type.list().let{CompiledField.Builder(
      name = "primaryContainers",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = primaryFrameSelections).build()},
  )

  /**
   * PageID is read from the operation variables; the field nests only the primary container list.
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
            )).selections(selections = primaryContainersSelections).build()},
  )
}
