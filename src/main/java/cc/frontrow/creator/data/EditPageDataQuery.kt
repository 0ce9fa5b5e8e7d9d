/*
 * Defines the GraphQL query that loads, for one channel ID, that channel's pages with each page's
 * icon ID, plus the list of icons. Apollo writes channelID through serializeVariables and decodes
 * the JSON reply through the response adapter into the nested Data classes. The rootField
 * selections mirror the query text in OPERATION_DOCUMENT, so the two must change together.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.EditPageDataQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.EditPageDataQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicIcon
import cc.frontrow.creator.data.fragment.BasicPage
import cc.frontrow.creator.data.selections.EditPageDataQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EditPageDataQuery(
  val channelID: String,
) : Query<EditPageDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelID as the query's only variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EditPageDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EditPageDataQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named data of the schema's Query type, and its selections follow the query
   * text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = cc.frontrow.creator.data.type.Query.type
  )
      .selections(EditPageDataQuerySelections.__root)
      .build()

  data class Data(
    val channel: Channel,
    val icons: Icons,
  ) : Query.Data

  data class Channel(
    val pages: Pages,
  )

  data class Pages(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * basicPage holds the fields of the BasicPage fragment spread into this node, and iconID sits
   * beside them.
   */
  data class Node(
    val __typename: String,
    val iconID: String,
    val basicPage: BasicPage,
  )

  data class Icons(
    val edges: List<Edge1?>?,
  )

  data class Edge1(
    val node: Node1?,
  )

  data class Node1(
    val __typename: String,
    val basicIcon: BasicIcon,
  )

  companion object {
    const val OPERATION_ID: String =
        "9418ca34f2114e430ed635cd413bdad6c21aec4c90d8f20119ed56155fc950ec"

    /**
     * The query spreads BasicPage and BasicIcon, so their fragment definitions are sent in the
     * same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query EditPageData(\$channelID: ID!) { channel(ChannelID: \$channelID) { pages { edges { node { __typename ...BasicPage iconID } } } } icons { edges { node { __typename ...BasicIcon } } } }  fragment BasicPage on Page { id icon title type visibility }  fragment BasicIcon on Icon { id name url }"

    const val OPERATION_NAME: String = "EditPageData"
  }
}
