/*
 * Describes, as a tree of Apollo compiled selections, the response shape of the products query: a
 * non-null products connection, its edges, each edge's optional node, and the node's fields from
 * the shared basic product fragment. The lists are declared leaf first (node, then edges, products
 * and root) because object properties initialize top to bottom and each list reads the one
 * declared above it. Six operation variables feed the root field's arguments.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicProductSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Product
import cc.frontrow.creator.data.type.ProductConnection
import cc.frontrow.creator.data.type.ProductEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ProductsQuerySelections {
  /**
   * __typename is non-null, so every node reports its concrete type; that name is checked against
   * possibleTypes, where only Product qualifies, to decide whether the fragment's fields apply.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    )
  .  selections(BasicProductSelections.__root)
    .build()
  )

  /**
   * The node field is nullable, so an edge may carry no product.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Product.type
    )
    .  selections(__node)
    .build()
  )

  /**
   * list() is applied without notNull, so both the edges list and each edge in it may be null.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ProductEdge.type.list()
    )
    .  selections(__edges)
    .build()
  )

  /**
   * Argument names follow the schema and are listed in name order; each value is read at run time
   * from the operation variable of the lowercase name, so a call with first = 10 sends First as
   * 10.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = ProductConnection.type.notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "After",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "Before",
        value = CompiledVariable("before")
      ).build(),
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "First",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "Last",
        value = CompiledVariable("last")
      ).build(),
      CompiledArgument.Builder(
        name = "orderBy",
        value = CompiledVariable("orderBy")
      ).build()
    ))
    .  selections(__products)
    .build()
  )
}
