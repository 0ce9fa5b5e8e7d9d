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
 * Selection trees for playbackPageContainers that request both the primary and the secondary
 * container lists in one query.
 */
object FrameContainerSelections {
  /**
   * __typename plus the FrameContainer fragment with FrameContainerFields.selections, used for
   * primaryContainers.
   */
  val frameContainerSelections = listOf(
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
   * Same content as frameContainerSelections but a separate list, used for secondaryContainers;
   * editing one does not change the other.
   */
  val frameContainerTypeSelections = listOf(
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
   * primaryContainers and secondaryContainers share FrameContainerType.type and differ only in
   * name and selection list.
   */
  val containersSelections = listOf(
    type = FrameContainerType.type.list().let{CompiledField.Builder(
      name = "primaryContainers",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = frameContainerSelections).build()},
    type = FrameContainerType.type.list().let{CompiledField.Builder(
      name = "secondaryContainers",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = frameContainerTypeSelections).build()},
  )

  /**
   * PageID is passed as a CompiledVariable, so its value comes from the operation's variables at
   * run time rather than being fixed here.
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
            )).selections(selections = containersSelections).build()},
  )
}
