/*
 * Wraps onboarding work as a no-argument function object whose result depends on an integer code.
 * Code 2 builds a video media item from the view model's id and channel URL, and every other code
 * tracks the onboarding screen event and returns Unit.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.rudder.events.OnboardingScreenEvent
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import content.MediaContentItem

// Several onboarding actions share this class; action selects which one runs
internal class OnboardingActionLambda(
    private val viewModel: WelcomeViewModel,
    private val action: Int,
) : () -> Any {

    override fun invoke(): Any = when (action) {
        0 -> {
            viewModel.eventsTracker.track(OnboardingScreenEvent)
            Unit
        }
        1 -> {
            viewModel.eventsTracker.track(OnboardingScreenEvent)
            Unit
        }
        2 -> MediaContentItem(viewModel.id.toString(), viewModel.channelUrl, ContentType.VIDEO, 2)
        else -> {
            // Any code outside 0 to 2, negatives included, lands here and acts like 0 and 1.
            viewModel.eventsTracker.track(OnboardingScreenEvent)
            Unit
        }
    }
}
