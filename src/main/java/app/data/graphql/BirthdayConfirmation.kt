/*
 * Holds a confirmation type, a minimum age and an optional modal background image string.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.BirthdayConfirmationType

data class BirthdayConfirmation(
  val birthdayConfirmationType : BirthdayConfirmationType,
  val minimumAgeRequired : kotlin.Int,
  val modalBackgroundImage : kotlin.String?
)
