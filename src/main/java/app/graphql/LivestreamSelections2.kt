/*
 * Builds the Apollo compiled-selection tree for a recommendedLivestreams field that takes four
 * variables and returns livestreams split into a right list and a left list. The root field nests
 * sideSelections, whose two list fields each nest __typename plus a Livestream fragment with
 * fields from LivestreamSubscriptionFields.livestreamFields. The vals initialize in declaration
 * order on the singleton object, so each list sits above the list that embeds it.
 */
package app.graphql

import app.di2.ApolloUtils.checkedDefinition
import app.di2.ApolloUtils.checkedFragment
import app.di2.ApolloUtils.checkedName
import app.di2.ApolloUtils.checkedPossibleTypes
import app.graphql.selections.LivestreamSubscriptionFields
import app.graphql.types.LivestreamRecsType
import app.graphql.types.LivestreamType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object LivestreamSelections2 {
  /**
   * This list is nested by the right field. __typename comes before the Livestream fragment so
   * that each returned object can be checked against the fragment's type condition.
   */
  val livestreamSelections = listOf(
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
      typeCondition = "Livestream",
      possibleTypes = checkedPossibleTypes(
        "Livestream",
        "Livestream",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = LivestreamSubscriptionFields.livestreamFields
    )
  )

  /**
   * Has the same entries as livestreamSelections but is kept as its own list and nested only by
   * the left field.
   */
  val livestreamTypeSelections = listOf(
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
      typeCondition = "Livestream",
      possibleTypes = checkedPossibleTypes(
        "Livestream",
        "Livestream",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = LivestreamSubscriptionFields.livestreamFields
    )
  )

  /**
   * Both fields are typed as a non-null list of non-null Livestream. The type is built inside-out:
   * notNull on the item, then list, then notNull on the list, so the schema allows neither the
   * list nor any element to be null.
   */
  val sideSelections = listOf(
    LivestreamType.type.notNull().list().notNull().let{CompiledField(
      name = "right",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = livestreamSelections
    )},
    LivestreamType.type.notNull().list().notNull().let{CompiledField(
    name = "left",
    type = it,
    alias = null,
    condition = emptyList(),
    arguments = emptyList(),
    selections = livestreamTypeSelections
  )},
  )

  /**
   * Each capitalised argument maps to a variable with a lowercase first letter: ChannelID to
   * channelID, ContainerID to containerID, LivestreamID to livestreamID and Range to range.
   * checkedName supplies each argument value, and checkedDefinition supplies the field's type.
   */
  val recommendedLivestreamsSelections = listOf(
    checkedDefinition(
      type = LivestreamRecsType.type,
      name = "recommendedLivestreams",
      fieldName = "name",
      fieldType = "type",
    ).let{CompiledField(
      name = "recommendedLivestreams",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = listOf(
            CompiledArgument(
            "ChannelID",
            checkedName(
              name = "channelID",
              fieldName = "name",
              type = "ChannelID",
              
            )
            ),
          CompiledArgument(
            "ContainerID",
            checkedName(
              name = "containerID",
              fieldName = "name",
              type = "ContainerID",
              
            )
            ),
          CompiledArgument(
            "LivestreamID",
            checkedName(
              name = "livestreamID",
              fieldName = "name",
              type = "LivestreamID",
              
            )
            ),
          CompiledArgument(
            "Range",
            checkedName(
              name = "range",
              fieldName = "name",
              type = "Range",
              
            )
            ),
        ),
      selections = sideSelections
    )},
  )
}
