package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

/**
 * Screen event for the onboarding page, logged under the name "Onboarding".
 */
@EventName(name = "Onboarding")
object OnboardingScreenEvent: PathEvent()
