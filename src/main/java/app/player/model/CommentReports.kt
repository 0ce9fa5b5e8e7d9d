package app.player.model

import cc.frontrow.creator.ui.player.entities.CommentReports.State

/**
 * The reports filed on one comment, paired with the comment's report State.
 */
internal data class CommentReports(
    val reports: List<CommentItem.Report>,
    val state: State,
)
