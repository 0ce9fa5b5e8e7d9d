/*
 * Carries a __typename and six nullable per-trigger fields: screen, page, app start, playback,
 * authentication, everywhere.
 */
package app.graphql.operations

data class TriggerType(
    val __typename: String,
    val onTriggerScreen: OnTriggerScreen?,
    val onTriggerPage: OnTriggerPage?,
    val onTriggerAppStart: EmptyFlagsA?,
    val onTriggerVideoPlayback: TriggerDataRef?,
    val onTriggerAuthentication: EmptyFlagsB?,
    val onTriggerEverywhere: EmptyFlagsC?

)
