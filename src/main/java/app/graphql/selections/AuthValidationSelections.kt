/*
 * Describes a flat selection of three scalar fields for an authentication check result, with no
 * nested objects or fragments.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.AuthValidationFailure
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField

object AuthValidationSelections {

  /**
   * No field is wrapped in notNull, so any of the three may come back null.
   */
  val validationFields = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "socketToken",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "validationFailure",
      type = AuthValidationFailure.type,
    ).build(),
  )
}
