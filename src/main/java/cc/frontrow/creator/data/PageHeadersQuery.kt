/*
 * Defines a GraphQL query for Apollo that lists the page headers of one page, identified by a
 * channel ID and a page ID. Variables, query text, response adapter and root selections are wired
 * the same way as the single-header query. The result is nested as pageHeaders, then edges, then
 * node, with each node holding __typename and the BasicPageHeader fragment. The list and each node
 * are nullable, so readers must check for null at both levels.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PageHeadersQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.PageHeadersQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPageHeader
import cc.frontrow.creator.data.selections.PageHeadersQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class PageHeadersQuery(
  val channelID: String,
  val pageID: String
) : Query<PageHeadersQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes only channelID and pageID, matching the two ID! parameters of the operation text.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PageHeadersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PageHeadersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Query.type
    )
      .selections(PageHeadersQuerySelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val pageHeaders: PageHeaders
  ) : Query.Data

  /**
   * A null edges means no list came back, which differs from an empty list with zero headers.
   */
  data class PageHeaders(
    val edges: List<Edge>?
  )

  /**
   * A null node has no header; for example, edges of [Edge(null)] yields no usable header.
   */
  data class Edge(
    val node: Node?
  )

  data class Node(
    val __typename: String,
    val basicPageHeader: BasicPageHeader
  )

  companion object {
    const val OPERATION_ID: String =
        "5c57b9915c2b3fabd26f3776b5c96abd584bf99553edb35698d0e80a2b3e235b"

    const val OPERATION_NAME: String = "PageHeaders"

    /**
     * The fragment text matches the single-header query's, so both queries parse nodes into the
     * same BasicPageHeader type.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PageHeaders(${'$'}channelID: ID!, ${'$'}pageID: ID!) { pageHeaders(ChannelID: ${'$'}channelID, PageID: ${'$'}pageID) { edges { node { __typename ...BasicPageHeader } } } }  fragment BasicPageHeader on PageHeader { id visibility image overlayAlignment position title description label buttons { title type link icon } }"
  }
}
