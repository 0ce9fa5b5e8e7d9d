/*
 * Describes one GraphQL query that fetches a page of chat message history for a channel and
 * content item, together with the typed shape of its response. The query's own fields are its
 * variables: serializeVariables hands them to the variables adapter, and adapter() turns the
 * response JSON into the nested Data classes. The companion object holds the query text, its name
 * and its identifier, which document(), name() and id() return.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ChatHistoryQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.ChatHistoryQuery_VariablesAdapter
import cc.frontrow.creator.data.selections.ChatHistoryQuerySelections
import cc.frontrow.creator.data.type.ContentType
import cc.frontrow.creator.data.type.UserRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The three Optional parameters default to Absent, which means no value was given; this differs
 * from Present(null).
 */
data class ChatHistoryQuery(
  val ChannelID: String,
  val ContentID: String,
  val ContentType: ContentType,
  val Cursor: Optional<String?> = Optional.Absent,
  val Limit: Optional<Int?> = Optional.Absent,
  val MessageRef: Optional<String?> = Optional.Absent
) : Query<ChatHistoryQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes this instance's fields as the query's variables, using the generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = ChatHistoryQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ChatHistoryQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree from the root Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", cc.frontrow.creator.data.type.Query.type).selections(ChatHistoryQuerySelections.__root).build()

  data class Data(
    val chatMessageHistory: ChatMessageHistory
  ) : Query.Data

  /**
   * Both the edges list and each edge in it may be null, so callers must check both. To get the
   * next page, pass pageInfo.endCursor back as Cursor while hasNextPage is true.
   */
  data class ChatMessageHistory(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val id: String,
    val timestamp: String,
    val reactions: List<Reaction>,
    val data: Data1
  )

  data class Reaction(
    val reaction: String,
    val count: Int,
    val myReactionID: String?
  )

  data class Data1(
    val user: User?,
    val value: String,
    val editedAt: String?,
    val replyCount: Int?,
    val messageRef: String?,
    val mentionedUsers: List<MentionedUser>
  )

  data class User(
    val userId: String,
    val username: String,
    val profileImage: String?,
    val displayName: String?,
    val role: UserRole?,
    val blocked: Boolean?
  )

  data class MentionedUser(
    val userId: String,
    val username: String
  )

  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
  )

  companion object {
    /**
     * This fixed identifier is what id() returns.
     */
    const val OPERATION_ID: String =
        "a79ce24b669866c76027f7ce1c47637f37e6e935e9f7376654f8c20177a874ed"

    /**
     * Each time this getter runs, it rebuilds the query text. ${'$'} inserts a literal dollar
     * sign, because a bare $ would start a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = """
        query ChatHistory(${'$'}ChannelID: ID!, ${'$'}ContentID: ID!, ${'$'}ContentType: ContentType!, ${'$'}Cursor: String, ${'$'}Limit: Int, ${'$'}MessageRef: ID) { chatMessageHistory(ChannelID: ${'$'}ChannelID, ContentID: ${'$'}ContentID, ContentType: ${'$'}ContentType, Cursor: ${'$'}Cursor, Limit: ${'$'}Limit, MessageRef: ${'$'}MessageRef) { edges { node { id timestamp reactions { reaction count myReactionID } data { user { userId username profileImage displayName role blocked } value editedAt replyCount messageRef mentionedUsers { userId username } } } } pageInfo { hasNextPage endCursor } } }
        """.trimIndent()

    const val OPERATION_NAME: String = "ChatHistory"
  }
}
