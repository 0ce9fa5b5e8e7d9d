package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An edge in a connection.
 */
public class ProductEdge {
  /**
   * Type handle for ProductEdge, declared with no interfaces, unlike Node-implementing Product.
   */
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductEdge").build()
  }
}
