/*
 * Describes a GraphQL query that lists the products of one channel, with optional paging cursors,
 * page sizes and ordering. serializeVariables writes the variables through the variables adapter,
 * and adapter() reads the reply into Data. In Data, products holds edges, and each edge wraps a
 * node carrying the BasicProduct fragment fields. rootField() exposes the same selections under
 * the root Query type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.ProductsQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.ProductsQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicProduct
import cc.frontrow.creator.data.selections.ProductsQuerySelections
import cc.frontrow.creator.data.type.ProductOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * ```
 * query Products($channelID: ID!, $after: Cursor, $first: Int, $before: Cursor, $last: Int,
 *     $orderBy: ProductOrder) {
 *   products(ChannelID: $channelID, After: $after, First: $first, Before: $before, Last: $last,
 *       orderBy: $orderBy) {
 *     edges {
 *       node {
 *         __typename
 *         ... BasicProduct
 *       }
 *     }
 *   }
 * }
 * ```
 */
data class ProductsQuery(
  val channelID: String,
  val after: Optional<Any?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val before: Optional<Any?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val orderBy: Optional<ProductOrder?> = Optional.Absent,
) : Query<ProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables left as Optional.Absent are left out of the JSON, while Optional.Present(null) is
   * written as an explicit null, so the two are not interchangeable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProductsQuery_ResponseAdapter.Data.obj()

  /**
   * Query is written out in full because the bare name here means the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      cc.frontrow.creator.data.type.Query.type)
    .selections(ProductsQuerySelections.__root)
    .build()

  data class Data(
    val products: Products,
  ) : Query.Data

  /**
   * Both the edges list and each node inside an edge may be null, so callers must handle both
   * cases.
   */
  data class Products(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * basicProduct holds the fields selected by the BasicProduct fragment, read from the same JSON
   * object as __typename.
   */
  data class Node(
    val __typename: String,
    val basicProduct: BasicProduct,
  )

  companion object {
    const val OPERATION_ID: String =
        "f6dd8e67efe6bf8c9f006297efee8cebdc45bea1ae10eb66c827c82ba7d75013"

    const val OPERATION_NAME: String = "Products"

    /**
     * The BasicProduct fragment definition follows the operation in the same string because the
     * server needs every fragment the query spreads; ${'$'} again yields a literal dollar sign.
     */
    val OPERATION_DOCUMENT: String = "query Products(${'$'}channelID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: ProductOrder) { products(ChannelID: ${'$'}channelID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, orderBy: ${'$'}orderBy) { edges { node { __typename ...BasicProduct } } } }  fragment BasicProduct on Product { id channelID currency title description visibility price vendor openURL compareAtPrice styleType images { url id } }"
  }
}
