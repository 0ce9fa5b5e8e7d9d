/*
 * Defines a GraphQL query that fetches one page of a channel's members, together with a total
 * count and cursors for reaching neighbouring pages. The constructor arguments are the query's
 * variables: serializeVariables hands the instance to a variables adapter, document() supplies the
 * query text, and adapter() parses the reply into the nested Data, Members, Edge and Node classes.
 * To page forward, pass first plus the previous page's pageInfo.endCursor as after; to page
 * backward, pass last plus startCursor as before.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.MembersQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.MembersQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.ViewableChannelUser
import cc.frontrow.creator.data.selections.MembersQuerySelections
import cc.frontrow.creator.data.type.ChannelUserOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every argument except channelID defaults to Optional.Absent, so a caller supplies only the
 * arguments it wraps in Optional.Present. Cursors are typed Any? and should be passed back exactly
 * as they arrived in PageInfo.
 */
data class MembersQuery(
        val channelID: String,
        val after: Optional<Any?> = Optional.Absent,
        val first: Optional<Int?> = Optional.Absent,
        val before: Optional<Any?> = Optional.Absent,
        val last: Optional<Int?> = Optional.Absent,
        val orderBy: Optional<ChannelUserOrder?> = Optional.Absent,
        val filter: Optional<String?> = Optional.Absent
) : Query<MembersQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    MembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = MembersQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at a field named data of the schema's Query type, using the
   * same selections as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Query.type
  ).selections(selections = MembersQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    @Deprecated(message = "channel users are being deprecated, use `channelMembers` instead")
    val members: Members
  ) : Query.Data

  /**
   * The edges list may be null, and so may each entry in it and each Edge's node, so code that
   * collects members must skip nulls at all three levels.
   */
  data class Members(
    val totalCount: Int,
    /**
     * Information to aid in pagination.
     */
    val pageInfo: PageInfo,
    /**
     * A list of edges.
     */
    val edges: List<Edge?>?
  )

  /**
   * An edge in a connection.
   */
  data class Edge(
    /**
     * The item at the end of the edge.
     */
    val node: Node?
  )

  /**
   * The node at the end of the edge.
   */
  data class Node(
    val __typename: String,
    val viewableChannelUser: ViewableChannelUser
  )

  /**
   * Information about pagination in a connection.
   */
  data class PageInfo(
    /**
     * When paginating forwards, the cursor to continue.
     */
    val endCursor: Any?,
    /**
     * When paginating backwards, the cursor to continue.
     */
    val startCursor: Any?,
    /**
     * When paginating forwards, are there more items?
     */
    val hasNextPage: Boolean,
    /**
     * When paginating backwards, are there more items?
     */
    val hasPreviousPage: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "b7854027a4ddca1f014bb2ee030e718c8ab2fee544d275bb8014364347ff340f"

    /**
     * The text defines BasicChannelUser as well as ViewableChannelUser because the second fragment
     * spreads the first. Each backslash-dollar sequence puts a literal dollar sign in the string
     * instead of starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Members(\$channelID: ID!, \$after: Cursor, \$first: Int, \$before: Cursor, \$last: Int, \$orderBy: ChannelUserOrder, \$filter: String) { members(ChannelID: \$channelID, After: \$after, First: \$first, Before: \$before, Last: \$last, OrderBy: \$orderBy, Filter: \$filter) { totalCount pageInfo { endCursor startCursor hasNextPage hasPreviousPage } edges { node { __typename ...ViewableChannelUser } } } }  fragment BasicChannelUser on ChannelUser { id userID role subscriptionID blocked }  fragment ViewableChannelUser on ChannelUser { __typename ...BasicChannelUser joinedAt user { familyName givenName profileImage username } }"

    const val OPERATION_NAME: String = "Members"
  }
}
