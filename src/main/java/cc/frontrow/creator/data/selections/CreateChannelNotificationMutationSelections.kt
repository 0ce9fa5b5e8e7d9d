/*
 * Describes the response of the create-channel-notification mutation, which reads back only the id
 * of the created notification.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.ChannelNotification
import cc.frontrow.creator.data.type.GraphQLID

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the create-channel-notification mutation.
 */
public object CreateChannelNotificationMutationSelections {
  /**
   * The required id is the only field selected, so no other notification data can be read from
   * this result without widening the selection.
   */
  private val __createChannelNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The root field is non-null and binds its Input argument to the operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createChannelNotification",
      type = ChannelNotification.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(
      selections = __createChannelNotification
    ).build()
  )
}
