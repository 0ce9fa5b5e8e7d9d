/*
 * Pairs an edited comment text with its user mentions, which may be null.
 */
package cc.frontrow.creator.ui.common.comments

import app.comments.UserMention
import java.util.ArrayList

data class LocalCommentEdit(
    val editedValue: String,
    @Suppress("ArrayInDataClass")
    val mentions: ArrayList<UserMention>?,
)
