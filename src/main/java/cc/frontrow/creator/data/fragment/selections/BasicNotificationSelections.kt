/*
 * Lists the flat fields read for a notification, with no nested objects or fragments.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Time

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BasicNotificationSelections {
  /**
   * All eight fields carry notNull, so a notification missing any of them, such as url or read,
   * does not fit this selection. Here type is a plain GraphQLString rather than an enum, so its
   * values are not limited to a fixed set.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "message", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "url", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "channelID", type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "createdAt", type = Time.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type", type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "read", type = GraphQLBoolean.type.notNull()
      ).build()
  )
}
