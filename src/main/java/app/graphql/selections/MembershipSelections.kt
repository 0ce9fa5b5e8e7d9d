/*
 * Describes the selection for a membership: scalar fields plus two nested lists, benefits and
 * plans, each read through an inline fragment that reuses another object's field list. Benefit
 * leaves come from MemberBenefitSelections and plan leaves from PlanSelections, which in turn
 * pulls in price fields, so one membership read spans four selections objects.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.MembershipVisibility
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.MembershipBenefitType
import app.graphql.types.PlanType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MembershipSelections {

  /**
   * Pairs __typename with a fragment whose only possible type is MembershipBenefit, so the benefit
   * fields apply when the returned type name is that one.
   */
  val benefitFragmentSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MembershipBenefit",
      possibleTypes = listOf("MembershipBenefit"),
    ).selections(MemberBenefitSelections.benefitFields).build(),
  )

  val planFragmentSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Plan",
      possibleTypes = listOf("Plan"),
    ).selections(PlanSelections.planFields).build(),
  )

  /**
   * Declared after both fragment lists because object properties initialize top to bottom and this
   * list reads them. For benefits and plans, notNull().list() makes each item non-null while the
   * list itself may be null.
   */
  val membershipFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = StringType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = MembershipVisibility.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = IntType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "badgeURL",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = StringType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "featured",
      type = BooleanType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "benefits",
      type = MembershipBenefitType.type.notNull().list(),
    ).selections(benefitFragmentSelections).build(),
    CompiledField.Builder(
      name = "plans",
      type = PlanType.type.notNull().list(),
    ).selections(planFragmentSelections).build(),
  )
}
