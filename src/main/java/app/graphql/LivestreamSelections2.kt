package app.graphql

import app.graphql.selections.LivestreamSubscriptionFields
import app.graphql.types.LivestreamRecsType
import app.graphql.types.LivestreamType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection trees for recommendedLivestreams, which returns left and right lists of livestreams.
 */
object LivestreamSelections2 {
  /**
   * Fields for entries in right, through the Livestream fragment.
   */
  val livestreamSelections = listOf(
    type = StringType.type.notNull().let{CompiledField.Builder(
      name = "__typename",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()},
    CompiledFragment.Builder(
      typeCondition = "Livestream",
      possibleTypes = listOf("Livestream")
    ).condition(condition = emptyList()).selections(selections = LivestreamSubscriptionFields.livestreamFields).build()
  )

  /**
   * Same content as livestreamSelections but a separate list, used for left; editing one does not
   * change the other.
   */
  val livestreamTypeSelections = listOf(
    type = StringType.type.notNull().let{CompiledField.Builder(
      name = "__typename",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()},
    CompiledFragment.Builder(
      typeCondition = "Livestream",
      possibleTypes = listOf("Livestream")
    ).condition(condition = emptyList()).selections(selections = LivestreamSubscriptionFields.livestreamFields).build()
  )

  /**
   * Both sides are non-null lists of non-null Livestream; right is listed before left.
   */
  val sideSelections = listOf(
    LivestreamType.type.notNull().list().notNull().let{CompiledField.Builder(
      name = "right",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = livestreamSelections).build()},
    LivestreamType.type.notNull().list().notNull().let{CompiledField.Builder(
    name = "left",
    type = it
  ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = livestreamTypeSelections).build()},
  )

  /**
   * Root recommendedLivestreams field. Unlike the other root fields in this package, its arguments
   * are a plain list and not passed through listOfFields.
   */
  val recommendedLivestreamsSelections = listOf(
    type = LivestreamRecsType.type.notNull().let{CompiledField.Builder(
      name = "recommendedLivestreams",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = listOf(
            CompiledArgument(
            "ChannelID",
            CompiledVariable(name = "channelID")
            ),
          CompiledArgument(
            "ContainerID",
            CompiledVariable(name = "containerID")
            ),
          CompiledArgument(
            "LivestreamID",
            CompiledVariable(name = "livestreamID")
            ),
          CompiledArgument(
            "Range",
            CompiledVariable(name = "range")
            ),
        )).selections(selections = sideSelections).build()},
  )
}
