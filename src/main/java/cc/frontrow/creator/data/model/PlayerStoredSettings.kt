/*
 * Holds saved player audio and subtitle choices, each possibly null.
 */
package cc.frontrow.creator.data.model

data class PlayerStoredSettings(
    val audio: String?,
    val subtitle: String?,
)
