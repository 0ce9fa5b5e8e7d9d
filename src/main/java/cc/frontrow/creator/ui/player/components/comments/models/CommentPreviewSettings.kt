/*
 * Holds which comment features a preview offers, and allows each one only when both its own
 * setting and the matching feature flag are on.
 */
package cc.frontrow.creator.ui.player.components.comments.models

import cc.frontrow.creator.data.util.FeatureFlagUtil

data class CommentPreviewSettings(
  private val replyAvailable: Boolean = false,
  private val reactionsAvailable: Boolean = false,
  private val showReactions: Boolean = false,
  val hasActions: Boolean = false
) {

  val canReply get() = replyAvailable && FeatureFlagUtil("thechosen").supportReplies
  val canReact get() = reactionsAvailable && FeatureFlagUtil("thechosen").supportReactions
  /**
   * Uses the reactions flag as well, so reactions stay hidden while that flag is off, even if
   * showReactions is true.
   */
  val reactionsVisible get() = showReactions && FeatureFlagUtil("thechosen").supportReactions
}
