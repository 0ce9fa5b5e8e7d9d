/*
 * Runs the comment flows through the launched app against a BackendStandIn seeded from the sample
 * data file. It drives the UI with StartedApp's typing, clicking and idling helpers and checks
 * results both in the visible texts and in the backend's stored comments. The backend is started
 * once for the class and shared by its tests, while StartedApp is stopped after each test.
 * Reaching the comments needs a fixed order: go to sign-in, log in, open the video's details, then
 * tap its comments button. The last two tests call the comment mapper and the mentions formatter
 * directly, without the app.
 */
package cc.frontrow.creator.ui.player.components.comments

import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import app.comments.Comment
import app.comments.CommentOwner
import app.mapper.CommentMapper
import app.player.model.CommentViewItem
import app.player.model.UserInformation
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.MentionsFormatter
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app's start, signed in as the sample data's fan: the comments of a video open from its details, a comment
 * posted there shows in the list and in the backend, an empty one is refused; a reply, a reaction and a delete of the
 * viewer's own comment reach the backend. Then the rules of a comment's text: links and mentions.
 */
// A tall screen, so that a comment thread shows its parent and replies together.
@Config(qualifiers = "w411dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class CommentsFromStartTest {
    companion object {
        /**
         * Base directory for the sample data path; falls back to two levels up when the build
         * tool's property is absent.
         */
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Realtime messages carry a user's id as a number (as the live service's ids are): the sample users get numeric ids.
            val sample = Files.readString(Path.of(root, "stubs/backend/sample-data.json"))
            // With the ids rewritten, the fan whose sample id is u1 is stored as 101, which is the
            // userID the post and reaction checks below expect.
            backend = BackendStandIn.start(sample.replace("\"u1\"", "\"101\"").replace("\"u2\"", "\"102\""))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    /**
     * Navigation has to run on the activity's UI thread; the idle afterwards lets the new screen
     * settle before the caller reads it.
     */
    private fun StartedApp.open(route: String): StartedApp = apply {
        activity.runOnUiThread { activity.navController.navigate(route) }
        idle(40)
    }

    /** Signs in as the fan through the sign-in screen, opens the welcome video and its comments. */
    private fun commentsOfTheWelcomeVideo(): StartedApp {
        val app = StartedApp.launch().open("auth?isLogin=true")
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        app.open("pageItem?contentId=v1&contentType=VIDEO")
        // The button's label carries the video's comment count, two in the sample data, and the
        // click must match it exactly.
        app.click("Comments (2)")
        app.idle(30)
        return app
    }

    private fun StartedApp.comments(): CommentsManager {
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        // Finds the details screen's view model among those of the current back stack entry;
        // single fails unless exactly one AbstractDetailsViewModel is there.
        return store.keys().map { store[it] }.filterIsInstance<AbstractDetailsViewModel>().single().commentsManager
    }

    /**
     * Reads under the backend state's lock and copies each comment map, so later assertions look
     * at a snapshot rather than at maps the backend may still change.
     */
    private fun stored(): List<Map<*, *>> = synchronized(backend.state) { (backend.state["comments"] as List<*>).map { HashMap(it as Map<*, *>) } }

    /** A stored comment as the list shows it (the list names a comment by its id and its timestamp). */
    private fun Map<*, *>.asListed(mine: Boolean) = CommentViewItem(
        id = get("id").toString(), author = UserInformation("fan", "", UserRole.MEMBER, null, null, null),
        timeStamp = get("timestamp").toString().toLong(), content = get("value").toString(), isMine = mine, isEdited = false,
        replyCount = 0, messageRef = get("messageRef")?.toString(), mentions = emptyList(), isFlagged = false,
    )

    /** One start (a second signed-in start in the same JVM does not reach the nav host): the comment jobs in turn. */
    @Test
    fun viewerPostsRepliesReactsAndDeletesAndAnEmptyCommentIsRefused() {
        val app = commentsOfTheWelcomeVideo()
        assertTrue(app.viewTexts().toString(), "First!" in app.viewTexts())

        // An empty comment is refused: nothing is posted.
        app.typeInEditor(0, "   ")
        app.click("Post")
        app.idle(20)
        // Still only the two sample comments: the whitespace-only draft added nothing.
        assertEquals(2, stored().size)

        // Post: the comment shows in the list and is stored for the viewer.
        app.typeInEditor(0, "Great video")
        app.click("Post")
        app.idle(40)
        // single also proves the comment was stored once and not duplicated by the post.
        val posted = stored().single { it["value"] == "Great video" }
        assertEquals("101", posted["userID"])
        assertEquals("v1", posted["contentID"])
        // A top-level comment has no messageRef, unlike the reply below.
        assertEquals(null, posted["messageRef"])
        assertTrue(app.viewTexts().toString(), "Great video" in app.viewTexts())
        // The details' comments button counts it too.
        assertTrue(app.texts().toString(), "Comments (3)" in app.texts() && "Comments (2)" !in app.texts())

        // Reply: the thread of "First!" opens (as its reply action does), shows its reply, and the draft goes out as a reply.
        val comments = app.comments()
        // Built from the stored map, so the view model gets the same id and timestamp the list
        // uses for this comment.
        val first = stored().single { it["value"] == "First!" }.asListed(mine = false)
        app.activity.runOnUiThread { comments.likeComment(first) }
        app.idle(30)
        assertTrue(app.viewTexts().toString(), "Thanks for watching" in app.viewTexts())
        app.typeInEditor(0, "Me too")
        app.click("Post")
        app.idle(40)
        val reply = stored().single { it["value"] == "Me too" }
        // A reply points at its parent by the parent's timestamp as text: a parent with timestamp
        // 1712000000000 would give the messageRef "1712000000000".
        assertEquals(first.timeStamp.toString(), reply["messageRef"])

        // React: the viewer's reaction is stored on the comment.
        app.activity.runOnUiThread { comments.submitReply(first, "\uD83D\uDC4D", false, null) }
        app.idle(20)
        // Re-read from the backend after the call, so the reactions are what was stored since, not
        // the earlier copy.
        val reactions = stored().single { it["value"] == "First!" }["reactions"] as List<*>
        // Matches the viewer's id together with the exact reaction string sent above; other users'
        // reactions on the comment may also be present.
        assertTrue(reactions.toString(), reactions.any { (it as Map<*, *>)["userID"] == "101" && it["reaction"] == "\uD83D\uDC4D" })

        // Delete: the viewer's reply leaves the backend.
        app.activity.runOnUiThread { comments.deleteComment(reply.asListed(mine = true)) }
        app.idle(30)
        // Checked by text, because the reply's stored map is gone from the backend's list.
        assertFalse(stored().any { it["value"] == "Me too" })
    }

    @Test
    fun aMembersLinkShowsAsItsTextAndAStaffLinkStays() {
        // The role is the only difference between the comments mapped below.
        fun owner(role: UserRole) = CommentOwner("101", "fan", null, null, role, null, null, null, null)
        fun comment(role: UserRole) = Comment("c9", 1L, owner(role), "see [the site](https://example.com) now", false, 0, null,
            emptyList(), emptyList(), emptyList(), false)

        // For a member, the markdown link is reduced to its label, so the bracketed link becomes
        // just "the site"; for the owner the text stays as written.
        assertEquals("see the site now", CommentMapper().mapComment(comment(UserRole.MEMBER), "101").content)
        assertEquals("see [the site](https://example.com) now", CommentMapper().mapComment(comment(UserRole.OWNER), "101").content)
        // isMine comes from the owner id 101 matching the viewer id passed in, whatever the role.
        assertTrue(CommentMapper().mapComment(comment(UserRole.MEMBER), "101").isMine)
    }

    @Test
    fun mentionsOfKnownUsersAreMarkedAndAnAddressIsNot() {
        val clicked = mutableListOf<String>()
        // The viewer's name is "fan", so that mention gets the self background 3, while other
        // known users get the plain background 2.
        val formatter = MentionsFormatter(listOf(UserMentionUiModel("102", "owner"), UserMentionUiModel("101", "fan")), "fan",
            mentionColor = 1, mentionBackground = 2, selfMentionBackground = 3, onMentionClick = { clicked += it })
        val text = SpannableString("@owner hi @fan, mail owner@x.com or @nobody")
        formatter.format(text)

        val marked = text.getSpans(0, text.length, BackgroundColorSpan::class.java).associate {
            text.substring(text.getSpanStart(it), text.getSpanEnd(it)) to it.backgroundColor
        }
        assertEquals(mapOf("@owner" to 2, "@fan" to 3), marked)
        // The first six characters are "@owner", so the only clickable span there is that mention;
        // clicking reports the user's id, 102, not the name.
        text.getSpans(0, 6, ClickableSpan::class.java).single().onClick(android.view.View(org.robolectric.RuntimeEnvironment.getApplication()))
        assertEquals(listOf("102"), clicked)
    }
}

