/*
 * Describes one GraphQL query for a cursor-paged list of the user's notifications, optionally
 * filtered by channel and ordered. Its optional variables are written by the variables adapter,
 * and the JSON response is read by the response adapter into the nested Data, MyNotifications,
 * PageInfo, Edge and Node classes.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.MyNotificationsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.MyNotificationsQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicNotification
import cc.frontrow.creator.data.selections.MyNotificationsQuerySelections
import cc.frontrow.creator.data.type.NotificationOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, which Apollo keeps distinct from an explicitly
 * present null. after and before hold the Cursor scalar untyped as Any?, matching PageInfo's
 * cursor fields.
 */
data class MyNotificationsQuery(
  val channelID: Optional<String> = Optional.Absent,
  val after: Optional<Any?> = Optional.Absent,
  val first: Optional<Int> = Optional.Absent,
  val before: Optional<Any?> = Optional.Absent,
  val last: Optional<Int> = Optional.Absent,
  val orderBy: Optional<NotificationOrder> = Optional.Absent
) : Query<MyNotificationsQuery.Data> {
  /**
   * Returns the fixed operation id, which Apollo can send in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MyNotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = MyNotificationsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted on the schema's Query type, which Apollo's normalized cache
   * walks.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  ).selections(MyNotificationsQuerySelections.__root).build()

  data class Data(
    val myNotifications: MyNotifications
  ) : Query.Data

  data class MyNotifications(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val edges: List<Edge?>?
  )

  data class PageInfo(
    val endCursor: Any?,
    val startCursor: Any?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )

  data class Edge(
    val node: Node?
  )

  /**
   * The BasicNotification fragment fields are read from the same JSON object as __typename.
   */
  data class Node(
    val __typename: String,
    val basicNotification: BasicNotification
  )

  companion object {
    const val OPERATION_ID: String =
        "3baa766f5f70920def8b121301833e2c4687a75f459c08fe422df287814fbe60"

    const val OPERATION_NAME: String = "MyNotifications"

    /**
     * The ${'$'} templates produce literal dollar signs, so GraphQL variable references survive
     * Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyNotifications(${'$'}channelID: ID, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: NotificationOrder) { myNotifications(ChannelID: ${'$'}channelID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy) { totalCount pageInfo { endCursor startCursor hasNextPage hasPreviousPage } edges { node { __typename ...BasicNotification } } } }  fragment BasicNotification on Notification { id title message url channelID createdAt type read }"
  }
}
