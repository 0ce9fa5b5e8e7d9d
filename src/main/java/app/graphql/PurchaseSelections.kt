package app.graphql

import app.di2.ApolloUtils.checkedDefinition
import app.di2.ApolloUtils.checkedFragment
import app.di2.ApolloUtils.checkedPossibleTypes
import app.graphql.selections.PlanPurchaseSelections
import app.graphql.selections.SubscriptionSelections
import app.graphql.types.PurchasesType
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection trees for me.purchases, where each purchase is either a ProductPurchase or a
 * RecurringPurchase.
 */
object PurchaseSelections {
  /**
   * Fields for a ProductPurchase, taken from PlanPurchaseSelections.purchaseFields.
   */
  val productPurchaseSelections = listOf(
    checkedFragment(
        type = StringType.type,
        name = "__typename",
        fieldName = "name",
        fieldType = "type",
      ).let{CompiledField(
      name = "__typename",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )},
    CompiledFragment(
      typeCondition = "ProductPurchase",
      possibleTypes = checkedPossibleTypes(
        "ProductPurchase",
        "ProductPurchase",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = PlanPurchaseSelections.purchaseFields
    )
  )

  /**
   * Fields for a RecurringPurchase, taken from SubscriptionSelections.subscriptionFields.
   */
  val recurringPurchaseSelections = listOf(
    checkedFragment(
        type = StringType.type,
        name = "__typename",
        fieldName = "name",
        fieldType = "type",
      ).let{CompiledField(
      name = "__typename",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )},
    CompiledFragment(
      typeCondition = "RecurringPurchase",
      possibleTypes = checkedPossibleTypes(
        "RecurringPurchase",
        "RecurringPurchase",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = SubscriptionSelections.subscriptionFields
    )
  )

  /**
   * Each purchase gets __typename plus one fragment per concrete type; the fragment whose
   * typeCondition matches is the one that applies, so a record has either the product or the
   * recurring fields.
   */
  val purchaseTypeSelections = listOf(
    checkedFragment(
        type = StringType.type,
        name = "__typename",
        fieldName = "name",
        fieldType = "type",
      ).let{CompiledField(
      name = "__typename",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )},
    CompiledFragment(
      typeCondition = "ProductPurchase",
      possibleTypes = checkedPossibleTypes(
        "ProductPurchase",
        "ProductPurchase",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = productPurchaseSelections
    ),
    CompiledFragment(
      typeCondition = "RecurringPurchase",
      possibleTypes = checkedPossibleTypes(
        "RecurringPurchase",
        "RecurringPurchase",
        "typeCondition",
        "possibleTypes",
      ),
      condition = emptyList(),
      selections = recurringPurchaseSelections
    )
  )

  /**
   * The type is built inside out: a non-null PurchasesType, in a list, and the list itself
   * non-null, so the result is a non-null list with no null items.
   */
  val purchasesSelections = listOf(
    (PurchasesType.type)
    .notNull()
    .list()
    .notNull()
    .let{CompiledField(
      name = "purchases",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = purchaseTypeSelections
    )},
  )

  /**
   * Root me field; only its purchases are selected.
   */
  val meSelections = listOf(
    checkedDefinition(
      type = UserType.type,
      name = "me",
      fieldName = "name",
      fieldType = "type",
    ).let{CompiledField(
      name = "me",
      type = it,
      alias = null,
      condition = emptyList(),
      arguments = emptyList(),
      selections = purchasesSelections
    )},
  )
}
