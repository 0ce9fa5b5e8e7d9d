package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement

import cc.frontrow.creator.data.model.channel.BirthdayConfirmationType
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.domain.usecases.ChannelFeatureDependencies
import frontrow.channel.model.BirthdayConfirmation

class AgeVerificationManager(
    getAgeVerification: ChannelFeatureDependencies,
    val userProfileRepository: UserProfileRepository,
) : AgeRequirementState {
    private val ageVerificationUseCase = getAgeVerification

    /**
     * Every property reads birthDate, which reads the current channel again on each access.
     */
    override val isLoading: Boolean
        get() = birthDate?.birthdayConfirmationType == BirthdayConfirmationType.CHECKBOX

    /**
     * This is true only when the current user profile is flagged isBlockedByAge; no profile
     * counts as false.
     */
    override val isError: Boolean
        get() = userProfileRepository
            .userProfile
            .value
            ?.isBlockedByAge == true

    override val age: Int?
        get() = birthDate?.minimumAgeRequired

    override val birthDate: BirthdayConfirmation?
        get() = ageVerificationUseCase.channelRepository.getChannel().value.birthdayConfirmation

    /**
     * Both DATE and DATE_STRICT count as valid; CHECKBOX or a null birthDate does not.
     */
    override val isValid: Boolean
        get() = birthDate?.birthdayConfirmationType == BirthdayConfirmationType.DATE ||
            birthDate?.birthdayConfirmationType == BirthdayConfirmationType.DATE_STRICT
}
