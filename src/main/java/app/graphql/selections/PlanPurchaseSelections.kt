/*
 * Describes a purchase record that links one plan and one product, each read through an inline
 * fragment that reuses PlanSelections.planFields and ProductSelections.productSelections. Unlike
 * the membership selection, plan and product are single required objects rather than lists, and
 * the purchase status is read under an alias.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.ProductPurchaseStatus
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.PlanType
import app.graphql.types.ProductType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object PlanPurchaseSelections {

  /**
   * Same shape as MembershipSelections.planFragmentSelections: __typename plus a fragment limited
   * to the Plan type.
   */
  val planFragmentFields = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Plan",
      possibleTypes = listOf("Plan"),
    ).selections(PlanSelections.planFields).build(),
  )

  val productFragmentSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product"),
    ).selections(ProductSelections.productSelections).build(),
  )

  /**
   * Every field here is wrapped in notNull, so a purchase must carry an id, a creation date, a
   * plan, a product and a status.
   */
  val purchaseFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "createdDate",
      type = DateTimeType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "plan",
      type = PlanType.type.notNull(),
    ).selections(planFragmentFields).build(),
    CompiledField.Builder(
      name = "product",
      type = ProductType.type.notNull(),
    ).selections(productFragmentSelections).build(),
    // The "status" field is read under the alias "productStatus"
    CompiledField.Builder(
      name = "status",
      type = ProductPurchaseStatus.type.notNull(),
    ).alias("productStatus").build(),
  )
}
