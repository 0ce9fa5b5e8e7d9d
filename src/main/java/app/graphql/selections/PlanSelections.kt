/*
 * Describes a payment plan: processor identifiers, billing period and a nested price read through
 * a Price fragment that reuses PriceSelections.priceFields. Both the membership and purchase
 * selections embed planFields, so edits here reach both.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.PaymentPeriod
import cc.frontrow.creator.data.type.PaymentProvider
import app.graphql.types.IdType
import app.graphql.types.PriceType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object PlanSelections {

  /**
   * Must stay declared above planFields, since planFields reads this list during initialization
   * and object properties initialize top to bottom; the price it describes is itself required.
   */
  val priceFragmentSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Price",
      possibleTypes = listOf("Price"),
    ).selections(PriceSelections.priceFields).build(),
  )

  /**
   * The plan id is an ID scalar.
   */
  val planFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "paymentProcessorPlanID",
      type = StringType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "paymentProcessor",
      type = PaymentProvider.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = PaymentPeriod.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = PriceType.type.notNull(),
    ).selections(priceFragmentSelections).build(),
  )
}
