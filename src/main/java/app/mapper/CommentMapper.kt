/*
 * Turns a Comment into the CommentViewItem the player shows, judged against the viewing user's id.
 * For owners whose role is not pro or admin, each link of the form [label](target) in the text is
 * replaced by its label alone; text from pro and admin owners is kept as is. The mapper also
 * derives one report state from the comment's reports and parses the owner's subscription color.
 * It fills the author details, using defaults for missing values.
 */
package app.mapper

import android.graphics.Color
import app.comments.Comment
import logging.AppLogger
import app.mentions.toMentionItems
import app.player.model.CommentViewItem
import app.player.model.UserInformation
import app.utils.isProOrAdmin
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.type.ReportedMessageState
import app.player.model.CommentReports

class CommentMapper {
    fun mapComment(comment: Comment, userId: String?): CommentViewItem {
        val owner = comment.commentOwner
        val ownerIsProOrAdmin = owner.role.isProOrAdmin()
        // Example trace: "see [docs](x) now" has one match at 4..12; the fold appends "see ", then
        // "docs" (the text between the bracket and the first ']'), then the tail " now", giving
        // "see docs now".
        val commentText = comment.value.run {
            when {
                ownerIsProOrAdmin -> this

                else -> "\\[([^\\[\\]]*)]\\((.*?)\\)"
                    .toRegex()
                    .findAll(this)
                    .let { matchResults: Sequence<MatchResult> ->
                        matchResults
                            .count()
                            .let { stringCount ->
                                when (stringCount) {
                                    // With no links, this null falls through to the elvis below,
                                    // which returns the original text.
                                    0 -> null
                                    else -> matchResults
                                        .withIndex()
                                        .fold(StringBuilder() to 0) { (sb, lastIndex), (i, result) ->

                                            val x = result
                                                .range
                                                .let {
                                                    // Copies the plain text between the end of the
                                                    // previous match (lastIndex) and this match; each
                                                    // fold step returns the match end + 1 as the next
                                                    // lastIndex.
                                                    if (it.first > 0) {
                                                        sb.append(substring(lastIndex, it.first))
                                                    }

                                                    result
                                                        .value
                                                        .indexOf("]")
                                                        .let { index ->
                                                            if (index > 0) {
                                                                sb.append(
                                                                    result.value.substring(1, index)
                                                                )
                                                            }
                                                        }

                                                    // Only the last match appends the rest of the string
                                                    // after it, so trailing text is kept once.
                                                    if (i + 1 >= stringCount) {
                                                        sb.append(substring(result.range.last + 1))
                                                    }

                                                    it.last + 1
                                                }

                                            sb to x
                                        }.first
                                }
                            }
                            ?.toString()

                        ?: this
                    }
            }
        }
        val state = when {
            // The checks run in priority order: a NEW report by this user wins over NEW reports by
            // others, and those win over an APPROVED report; with no matching report the comment
            // counts as not reported.
            comment.reports.any { it.userID == userId && it.state == ReportedMessageState.NEW } -> CommentReports.State.REPORTED_BY_ME
            comment.reports.any { it.state == ReportedMessageState.NEW } -> CommentReports.State.REPORTED_BY_OTHERS
            comment.reports.any { it.state == ReportedMessageState.APPROVED } -> CommentReports.State.REPORT_APPROVED
            else -> CommentReports.State.NOT_REPORTED
        }
        val reports = CommentReports(comment.reports, state)
        val subscriptionColor = owner.subscriptionColor?.let { color: String ->
            try {
                // Colors may arrive without the leading '#' that parseColor needs, so "ff0000"
                // becomes "#ff0000".
                when (color.startsWith("#")) {
                    true -> Color.parseColor(color)
                    else -> Color.parseColor("#" + color)
                }
            } catch (e: Exception) {
                // An unparsable color is logged and yields null instead of failing the whole
                // mapping.
                AppLogger.d(e, "can't parse color: $color")
                null
            }
        }
        val userInfo = UserInformation(
            // fall back to the username when the display name is missing or blank
            name = owner.displayName.takeUnless { it.isNullOrBlank() } ?: owner.username,
            profilePicture = owner.profileImage ?: "",
            userRole = owner.role ?: UserRole.UNKNOWN,
            subscriptionColor = subscriptionColor,
            badgeUrl = owner.badgeUrl,
            subscriptionName = owner.subscriptionTitle,
            userId = owner.userId,
        )
        return CommentViewItem(
            id = comment.id,
            author = userInfo,
            timeStamp = comment.timestamp,
            content = commentText,
            isMine = userId == owner.userId,
            isEdited = comment.edited,
            replyCount = comment.replyCount,
            messageRef = comment.messageRef,
            reactions = comment.commentReactions,
            mentions = comment.mentions.toMentionItems(),
            commentReports = reports,
            isFlagged = comment.isFlagged
        )
    }
}
