/*
 * A stateless singleton stands for the "Terms & Privacy" PathEvent and carries no properties.
 */
package cc.frontrow.creator.data.rudder.events

import analytics.EventName
import analytics.PathEvent

@EventName(name = "Terms & Privacy")
object TermsPrivacyScreenEvent: PathEvent()
