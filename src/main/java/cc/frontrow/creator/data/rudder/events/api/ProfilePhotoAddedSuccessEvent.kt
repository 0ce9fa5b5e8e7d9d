/*
 * A property-free singleton event; one shared instance serves every photo-added report.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName

@EventName(name = "Profile Photo Added")
object ProfilePhotoAddedSuccessEvent : ChannelSubscriptionSelections()
