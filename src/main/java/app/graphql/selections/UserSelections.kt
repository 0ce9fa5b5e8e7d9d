/*
 * Describes the flat field selection for a user: identity, names, contact details, role and admin
 * flag, subscription status and language settings. All of them are scalars or enums, with no
 * nested selections or fragments.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.UserAudioLanguage
import cc.frontrow.creator.data.type.UserLanguage
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.UserSubscriptionStatus
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object UserSelections {

  /**
   * Half of the sixteen fields are nullable: familyName, givenName, profileImage, subscriptionID,
   * phone, displayName, audioLanguage and isBlockedByAge lack notNull, so code reading them must
   * handle null. isBlockedByAge, as a nullable Boolean, has three states, so a missing value is
   * not the same as false. subscriptionID uses the ID scalar like id but, unlike id, may be null;
   * language is required while audioLanguage is optional.
   */
  val userFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = StringType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "familyName",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "givenName",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "subscriptionStatus",
      type = UserSubscriptionStatus.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = UserRole.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "systemAdmin",
      type = BooleanType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = StringType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "subscriptionID",
      type = IdType.type,
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "isVerified",
      type = BooleanType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = StringType.type,
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = UserLanguage.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "audioLanguage",
      type = UserAudioLanguage.type,
    ).build(),
    CompiledField.Builder(
      name = "isBlockedByAge",
      type = BooleanType.type,
    ).build(),
  )
}
