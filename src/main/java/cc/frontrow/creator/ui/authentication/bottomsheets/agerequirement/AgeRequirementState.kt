/*
 * Exposes two status flags, an optional minimum age, an optional birthday confirmation and a
 * validity flag, all read-only.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement

import frontrow.channel.model.BirthdayConfirmation

/**
 * The channel's age requirement as the auth screens read it.
 */
interface AgeRequirementState {
    val isError: Boolean

    val isLoading: Boolean

    val age: Int?

    val birthDate: BirthdayConfirmation?

    val isValid: Boolean
}
