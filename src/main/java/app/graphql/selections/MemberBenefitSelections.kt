/*
 * Describes the leaf fields read for one membership benefit. MembershipSelections nests this list
 * inside its benefits fragment, so any change here also changes every benefit read through a
 * membership.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.BenefitKind
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object MemberBenefitSelections {

  /**
   * Only description may be null; id, name and kind are required.
   */
  val benefitFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "kind",
      type = BenefitKind.type.notNull(),
    ).build(),
  )
}
