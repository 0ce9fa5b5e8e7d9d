/*
 * Converts a Purchase whose GraphQL type decides which of two optional parts it holds. fromJson
 * scans for __typename and then, for ProductPurchase and then for RecurringPurchase, rewinds and
 * reads that part from the same object only when the typename matches. A typename that matches
 * neither leaves both parts null. toJson writes __typename followed by the fields of each part
 * that is present.
 */
package app.graphql.adapter2

import app.graphql.operations.OnProductPurchase
import app.graphql.operations.OnRecurringPurchase
import app.graphql.operations.Purchase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PurchaseAdapter2 : Adapter<Purchase> {
  /**
   * selectName maps __typename to 0; any other result ends the scan.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Purchase,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null part is skipped, so only the fields of the parts that are present appear after
    // __typename.
    value.onProductPurchase?.let { PurchaseAdapter.writePurchase(writer, customScalarAdapters, it) }
    value.onRecurringPurchase?.let { ProductAdapter.writeProduct(writer, customScalarAdapters, it) }
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Purchase {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the wrapper adapters, a missing __typename fails here with an IllegalStateException
    // and a message, before any part is read.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    var onProductPurchase: OnProductPurchase? = null
    var onRecurringPurchase: OnRecurringPurchase? = null
    // Example: with typename "RecurringPurchase" this check is false and the next is true, so the
    // result has onProductPurchase null and onRecurringPurchase filled.
    if (possibleTypes("ProductPurchase").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      // Each matching part reads the object from its start, so the reader is rewound before every
      // read, not just once.
      reader.rewind()
      onProductPurchase = PurchaseAdapter.readPurchase(reader, customScalarAdapters)
    }

    if (possibleTypes("RecurringPurchase").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onRecurringPurchase = ProductAdapter.readProduct(reader, customScalarAdapters)
    }
    return Purchase(
      typename,
      onProductPurchase,
      onRecurringPurchase
    )
  }
}
