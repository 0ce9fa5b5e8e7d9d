/*
 * Describes a completed profile details update as an analytics event carrying the selected
 * language plus one boolean flag each for language, display name and username.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty

/**
 * Only language is required; every flag defaults to false, so callers pass true just for those
 * they set.
 */
@EventName(name = "Profile Details Updated")
data class ProfileDetailsUpdatedSuccessEvent(
  @field:EventProperty(name = "language") val language: String,
  @field:EventProperty(name = "language_updated") val languageUpdated: Boolean = false,
  @field:EventProperty(name = "displayname_updated") val displayNameUpdated: Boolean = false,
  @field:EventProperty(name = "username_updated") val usernameUpdated: Boolean = false
) : ChannelSubscriptionSelections()
