/*
 * Pairs a BirthdayConfirmationType with a minimum age Int and an optional background image URL.
 */
package frontrow.channel.model

import cc.frontrow.creator.data.model.channel.BirthdayConfirmationType
import java.net.URL

data class BirthdayConfirmation(
    val birthdayConfirmationType: BirthdayConfirmationType,
    val minimumAgeRequired: Int,
    val backgroundImage: URL?,
)
