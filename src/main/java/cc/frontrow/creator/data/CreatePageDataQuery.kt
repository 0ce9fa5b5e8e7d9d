/*
 * Defines an Apollo GraphQL query that, for one channel id, fetches the types of that channel's
 * pages and the list of icons in a single round trip. serializeVariables writes channelID through
 * the generated variables adapter, and adapter() parses the reply into Data holding a channel and
 * an icons connection. Both connections follow the edges and node shape, with nullability at
 * several levels that readers must unwrap. rootField anchors the selection tree at the schema's
 * Query type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreatePageDataQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreatePageDataQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicIcon
import cc.frontrow.creator.data.selections.CreatePageDataQuerySelections
import cc.frontrow.creator.data.type.PageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class CreatePageDataQuery(
  val channelID: String
) : Query<CreatePageDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreatePageDataQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreatePageDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type=cc.frontrow.creator.data.type.Query.type
    ).selections(CreatePageDataQuerySelections.__root).build()

  data class Data(
    val channel: Channel,
    val icons: Icons
  ) : Query.Data

  data class Channel(
    val pages: Pages
  )

  /**
   * The edges list, each edge and each node may be null, so reaching a PageType needs three
   * checks, for example edges?.mapNotNull { it?.node?.type }.
   */
  data class Pages(
    val edges: List<Edge?>?
  )

  data class Edge(
    val node: Node?
  )

  data class Node(
    val type: PageType
  )

  data class Icons(
    val edges: List<Edge1?>?
  )

  /**
   * Icon edges mirror the page edges but are separate classes, each with its own nullable node.
   */
  data class Edge1(
    val node: Node1?
  )

  /**
   * __typename is selected beside the spread, and basicIcon carries the fragment's id, name and
   * url fields.
   */
  data class Node1(
    val __typename: String,
    val basicIcon: BasicIcon
  )

  companion object {
    const val OPERATION_ID: String =
        "e9421aa398f1edb2af53d3d4683814464067c7e67dfc9c88942b9c39e4f5da61"

    /**
     * The BasicIcon fragment definition is appended after the query because GraphQL requires every
     * spread fragment to be defined in the same document, and the server would reject the query
     * without it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query CreatePageData(\$channelID: ID!) { channel(ChannelID: \$channelID) { pages { edges { node { type } } } } icons { edges { node { __typename ...BasicIcon } } } }  fragment BasicIcon on Icon { id name url }"

    const val OPERATION_NAME: String = "CreatePageData"
  }
}
