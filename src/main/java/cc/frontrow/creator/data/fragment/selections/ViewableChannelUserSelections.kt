/*
 * Describes how Apollo reads a channel member with joining and profile details. It takes
 * BasicChannelUser's five fields through a ChannelUser spread, then adds joinedAt and a nested
 * user object.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Time
import cc.frontrow.creator.data.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the ViewableChannelUser fragment: `fragment ViewableChannelUser on ChannelUser { __typename
 * ...BasicChannelUser joinedAt user { familyName givenName profileImage username } }`.
 */
object ViewableChannelUserSelections {
  /**
   * The user object has no id or __typename, so it is read only as part of the channel user. Only
   * username is non-null; the names and profile image may be null.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "familyName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "givenName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "profileImage", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "username", type = GraphQLString.type.notNull()).build()
  )

  /**
   * __typename is read before the ChannelUser spread so its type condition can be checked.
   * joinedAt and user are both required, so a member without either fails the read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ChannelUser", possibleTypes = listOf("ChannelUser"))
        .selections(BasicChannelUserSelections.__root).build(),
    CompiledField.Builder(name = "joinedAt", type = Time.type.notNull()).build(),
    CompiledField.Builder(name = "user", type = User.type.notNull()).selections(__user).build()
  )
}
