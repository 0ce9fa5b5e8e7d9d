/*
 * Links an optional in-app message to an integer playback position, plus a showOnce flag.
 */
package cc.frontrow.creator.data.model.media

import cc.frontrow.creator.data.model.iam.InAppMessage
import java.io.Serializable

data class PlayerElements(
    val id: String,
    val playbackPosition: Int,
    val showOnce: Boolean,
    val inAppMessage: InAppMessage?,
) : Serializable
