/*
 * Checks, under Robolectric so that real Android spans can be used, how MentionsFormatter marks
 * mentions in a SpannableString. Only @names listed in mentions get a background and a clickable
 * span, and the current user's own mention gets the self-mention background. Tapping a span
 * reports that user's id.
 */
package cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters

import android.app.Application
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.View
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MentionsFormatterTest {
    @Test
    fun onlyKnownMentionsAreHighlightedAndATapReportsTheUserId() {
        val clicked = mutableListOf<String>()
        val formatter = MentionsFormatter(
            mentions = listOf(UserMentionUiModel("u1", "ann"), UserMentionUiModel("u2", "bob")),
            currentUserName = "bob",
            mentionColor = 1,
            mentionBackground = 2,
            selfMentionBackground = 3,
            onMentionClick = { clicked += it },
        )
        val text = SpannableString("hi @ann and @bob, not @eve or mail@ann.com")
        formatter.format(text)

        val backgrounds = text.getSpans(0, text.length, BackgroundColorSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("@ann", "@bob"), backgrounds.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Ann gets mentionBackground 2, and bob gets selfMentionBackground 3 because he equals
        // currentUserName.
        assertEquals(listOf(2, 3), backgrounds.map { it.backgroundColor })

        // Sorting by span start makes the clicks happen in text order, so the expected ids are u1
        // then u2.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
            .forEach { it.onClick(View(RuntimeEnvironment.getApplication())) }
        assertEquals(listOf("u1", "u2"), clicked)
    }
}

