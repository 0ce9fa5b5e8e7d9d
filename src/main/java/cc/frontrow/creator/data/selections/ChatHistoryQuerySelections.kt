/*
 * Describes, as Apollo compiled selections, the shape of the paginated chat message history query.
 * It is a root field that takes six arguments bound to variables and returns a connection with
 * edges and page info. For each message it reads the reactions, the author, the text and the
 * mentions. The lists nest bottom-up: __root embeds __chatMessageHistory, which embeds __edges and
 * __pageInfo, and so on down to __reactions, __user and __mentionedUsers at the leaves. Each list
 * is declared above the list that embeds it, because an object's properties are initialized from
 * top to bottom. Only __root is visible outside the object.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.ChatMessage
import cc.frontrow.creator.data.type.ChatMessageConnection
import cc.frontrow.creator.data.type.ChatMessageData
import cc.frontrow.creator.data.type.ChatMessageEdge
import cc.frontrow.creator.data.type.ChatMessagePageInfo
import cc.frontrow.creator.data.type.ChatMessageReaction
import cc.frontrow.creator.data.type.ChatMessageUser
import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.MentionedUser
import cc.frontrow.creator.data.type.UserRole

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the chat history query.
 */
public object ChatHistoryQuerySelections {
  /**
   * Fields of each reaction: reaction and count are required, while myReactionID is the only
   * nullable one, so a reaction can arrive without it.
   */
  private val __reactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reaction",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "myReactionID",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Author fields: userId and username are required, while profileImage, displayName, role and
   * blocked may each be null in a response.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = UserRole.type
    ).build(),
    CompiledField.Builder(
      name = "blocked",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Only the two required identity fields are selected for mentioned users, a narrower set than
   * the author selection in __user.
   */
  private val __mentionedUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The user field itself is nullable, so a message may arrive with no author object.
   * mentionedUsers is typed [MentionedUser!]!, so the list is always present and holds no null
   * entries, though it may be empty. editedAt and messageRef are typed as IDs rather than strings.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = ChatMessageUser.type
    ).selections(
      selections = __user
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "editedAt",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "replyCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "messageRef",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "mentionedUsers",
      type = MentionedUser.type.notNull().list().notNull()
    ).selections(
      selections = __mentionedUsers
    ).build()
  )

  /**
   * Each message node requires id, timestamp, reactions and data. The reactions field uses the
   * same non-null list of non-null items shape as mentionedUsers.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reactions",
      type = ChatMessageReaction.type.notNull().list().notNull()
    ).selections(
      selections = __reactions
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = ChatMessageData.type.notNull()
    ).selections(
      selections = __data
    ).build()
  )

  /**
   * node is non-null inside an edge, but __chatMessageHistory declares edges as a nullable list of
   * nullable edges, so both the list and its individual entries can be null.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChatMessage.type.notNull()
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * Cursor-pagination state: hasNextPage must be present, while endCursor is a nullable string.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * pageInfo is required even when edges is null or empty, so pagination state can always be read
   * from a successful response.
   */
  private val __chatMessageHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ChatMessageEdge.type.list()
    ).selections(
      selections = __edges
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = ChatMessagePageInfo.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build()
  )

  /**
   * Each argument is bound to a variable of the same name, so its value is read from the
   * operation's variables when the query runs rather than fixed here. Apollo's normalized cache
   * keys a field by its name together with its argument values. Two requests that differ only in
   * Cursor or Limit are therefore stored as separate chatMessageHistory results.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chatMessageHistory",
      type = ChatMessageConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("ChannelID")
      ).build(),
      CompiledArgument.Builder(
        name = "ContentID",
        value = CompiledVariable("ContentID")
      ).build(),
      CompiledArgument.Builder(
        name = "ContentType",
        value = CompiledVariable("ContentType")
      ).build(),
      CompiledArgument.Builder(
        name = "Cursor",
        value = CompiledVariable("Cursor")
      ).build(),
      CompiledArgument.Builder(
        name = "Limit",
        value = CompiledVariable("Limit")
      ).build(),
      CompiledArgument.Builder(
        name = "MessageRef",
        value = CompiledVariable("MessageRef")
      ).build()
    )).selections(
      selections = __chatMessageHistory
    ).build()
  )
}
