/*
 * Describes the leaf fields of a price, which PlanSelections embeds through its Price fragment.
 */
package app.graphql.selections

import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object PriceSelections {

  /**
   * value is a required integer and currency a required string; only displayValue may be null.
   */
  val priceFields = listOf(
    CompiledField.Builder(
      name = "currency",
      type = StringType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "displayValue",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = IntType.type.notNull(),
    ).build(),
  )
}
