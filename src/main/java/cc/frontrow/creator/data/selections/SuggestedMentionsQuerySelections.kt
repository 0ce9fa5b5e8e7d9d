/*
 * Describes the suggestedMentions query, which takes Limit and Term arguments and returns user
 * entries with an id, a username, an optional display name and an optional profile image.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.ChatMessageUser
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object SuggestedMentionsQuerySelections {
  /**
   * userId and username are non-null on every entry, while displayName and profileImage are plain
   * GraphQLString types and may be null.
   */
  private val __suggestedMentions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The type [ChatMessageUser!]! means neither the list nor any entry in it can be null, unlike
   * the nullable entries of the reorder lists. An empty list is still allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "suggestedMentions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ChatMessageUser.type)))
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "Limit",
          value = CompiledVariable("limit")
        ).build(),
        CompiledArgument.Builder(
          name = "Term",
          value = CompiledVariable("term")
        ).build()
      )
    ).selections(
      selections = __suggestedMentions
    ).build()
  )
}
