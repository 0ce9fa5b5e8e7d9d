/*
 * Describes the markNotification mutation as a single non-null Boolean field without subfields,
 * whose three arguments come from the operation's channelID, notificationID and read variables.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object MarkNotificationMutationSelections {
  /**
   * Each schema argument is paired with its operation variable by name, so renaming a variable in
   * the operation means changing the string here too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markNotification",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "NotificationID",
          value = CompiledVariable("notificationID")
        ).build(),
        CompiledArgument.Builder(
          name = "Read",
          value = CompiledVariable("read")
        ).build(),
      )
    ).build()
  )
}
