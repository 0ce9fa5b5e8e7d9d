/*
 * Builds the Apollo compiled-selection tree for the current user's purchases, reached as me and
 * then purchases. Each purchase selects __typename and two fragments, one for ProductPurchase and
 * one for RecurringPurchase, so the response can carry either shape and the typename picks which
 * one applies. Every field is built with CompiledField.Builder and every fragment with
 * CompiledFragment.Builder. The vals are ordered leaf first so that each is initialized before a
 * later one embeds it.
 */
package app.graphql

import app.graphql.selections.PlanPurchaseSelections
import app.graphql.selections.SubscriptionSelections
import app.graphql.types.PurchasesType
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PurchaseSelections {
  /**
   * This is the leaf for the ProductPurchase case, with fields from
   * PlanPurchaseSelections.purchaseFields.
   */
  val productPurchaseSelections = listOf(
    StringType.type.notNull().let{CompiledField.Builder(
      name = "__typename",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()},
    CompiledFragment.Builder(
      typeCondition = "ProductPurchase",
      possibleTypes = listOf("ProductPurchase")
    ).condition(condition = emptyList()).selections(selections = PlanPurchaseSelections.purchaseFields).build()
  )

  /**
   * This is the leaf for the RecurringPurchase case, with fields from
   * SubscriptionSelections.subscriptionFields.
   */
  val recurringPurchaseSelections = listOf(
    StringType.type.notNull().let{CompiledField.Builder(
      name = "__typename",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()},
    CompiledFragment.Builder(
      typeCondition = "RecurringPurchase",
      possibleTypes = listOf("RecurringPurchase")
    ).condition(condition = emptyList()).selections(selections = SubscriptionSelections.subscriptionFields).build()
  )

  /**
   * Each fragment nests a whole leaf list rather than the field list itself, so __typename and the
   * same type condition appear again one level down. For example, a ProductPurchase reaches
   * purchaseFields through two nested ProductPurchase fragments.
   */
  val purchaseTypeSelections = listOf(
    StringType.type.notNull().let{CompiledField.Builder(
      name = "__typename",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()},
    CompiledFragment.Builder(
      typeCondition = "ProductPurchase",
      possibleTypes = listOf("ProductPurchase")
    ).condition(condition = emptyList()).selections(selections = productPurchaseSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "RecurringPurchase",
      possibleTypes = listOf("RecurringPurchase")
    ).condition(condition = emptyList()).selections(selections = recurringPurchaseSelections).build()
  )

  /**
   * purchases is a non-null list of non-null PurchasesType items, and each item uses the
   * three-entry purchaseTypeSelections.
   */
  val purchasesSelections = listOf(
    (PurchasesType.type)
    .notNull()
    .list()
    .notNull()
    .let{CompiledField.Builder(
      name = "purchases",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = purchaseTypeSelections).build()},
  )

  /**
   * me takes no arguments, is non-null, and is the root of this tree.
   */
  val meSelections = listOf(
    UserType.type.notNull().let{CompiledField.Builder(
      name = "me",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = purchasesSelections).build()},
  )
}
