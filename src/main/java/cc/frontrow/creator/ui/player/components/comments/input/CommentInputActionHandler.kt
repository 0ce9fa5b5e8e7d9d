/*
 * Turns comment-input events into updates of three shared states whose content type depends on the
 * branch. With index 0, it takes the TextFieldValue in commentValue and looks for a "[text](url)"
 * link that overlaps the selection. It then builds a LinkEditModel from that link, or from the
 * selected text when no link overlaps, and stores it in linkResult. Any other index reads a
 * DialogToggle instead and writes its shouldShow flag into one of the three states, chosen by the
 * toggle's type.
 */
package cc.frontrow.creator.ui.player.components.comments.input

import actions.SearchOptionOther
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.substring
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggle
import app.comments.LinkEditModel

class CommentInputActionHandler(
        val commentValue: MutableState<Any?>,
        val linkValid: MutableState<Any?>,
        val linkResult: MutableState<Any?>,
        val index: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                p1 as SearchOptionOther
                val commentVal = commentValue.value as TextFieldValue
                // Matches a bracketed label with no brackets inside it, then the shortest
                // parenthesised part, so "see [a](b.com) x" yields "[a](b.com)".
                val regex = Regex("\\[([^\\[\\]]*)]\\((.*?)\\)")
                var foundRange: MatchResult?

                regex.findAll(commentVal.annotatedString.text).iterator().run {
                    var range: MatchResult? = null
                    do {
                        if (!hasNext())
                            break
                        val current = next()
                        val selection = commentVal.selection
                        // the first link holding the selection's start, end or last character wins
                        if (selection.start in current.range
                                || selection.end in current.range
                                || selection.end - 1 in current.range) {
                            range = current
                            break
                        }
                    } while (true)
                    foundRange = range
                }

                val str = commentVal.annotatedString

                val foundLink: LinkEditModel = when (val found = foundRange) {
                    null -> {

                        // No link overlaps, so the raw selection is used: it becomes the url if
                        // WEB_URL matches it, otherwise the text; a collapsed selection gives an
                        // empty string.
                        str.text.substring(commentVal.selection).run {
                            val validUrl = Patterns.WEB_URL.matcher(this).matches()

                            val link = if(validUrl) LinkEditModel(
                                    text = null,
                                    url = this,
                                    selectionRange = commentVal.selection.let { it.start .. it.end }
                            ) else LinkEditModel(
                                    text = this,
                                    url = null,
                                    selectionRange = commentVal.selection.let { it.start .. it.end }
                            )
                            link
                        }
                    }
                    else -> {
                        str.text.substring(found.range).run {
                            // For "[a](b.com)", ']' is at 2, so text is substring(1, 2) = "a" and
                            // url is substring(4, 9) = "b.com".
                            val textStart = indexOf(']')
                            val text = substring(1, textStart)
                            val url = substring(textStart + 2, length - 1)
                            LinkEditModel(text, url, found.range.run { first .. last+1 }) // linkResult selection ranges are exclusive, MatchResult.range is not
                        }
                    }
                }

                // This only ever sets true; a label-only or url-only result leaves any earlier
                // value in place.
                if (!foundLink.text.isNullOrBlank() && !foundLink.url.isNullOrBlank())
                    linkValid.value = true

                linkResult.value = foundLink
            }

            else -> {
                // Every index other than 0 lands here, and a p1 that is not a DialogToggle throws
                // ClassCastException.
                val toggle = p1 as DialogToggle
                val value = toggle.shouldShow
                when (toggle.type) {
                    DialogToggle.Type.Comments -> commentValue.value = value
                    DialogToggle.Type.Links -> linkValid.value = value
                    DialogToggle.Type.Picker -> linkResult.value = value
                    else -> {}
                }
            }
        }
    }
}
