package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A connection to a list of items.
 */
public class ProductConnection {
  /**
   * Type handle for ProductConnection, declared with no interfaces, unlike Node-implementing
   * Product.
   */
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductConnection").build()
  }
}
