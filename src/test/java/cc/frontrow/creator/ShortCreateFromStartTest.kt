/*
 * Signs in as the channel owner and drives the short upload flow: picking a video through the
 * system picker, previewing it, editing title, container, tags and visibility, saving, and
 * retrying a failed upload. Each test then checks the backend state. pickVideo writes a small file
 * to the cache and registers frames for it with ShadowMediaMetadataRetriever so a thumbnail can be
 * taken. It then clicks the given button and answers the picker's result with the file's URI. The
 * state lists videos, tags and uploads are read through list and matched by title or id.
 * openMoreMenuOf walks the Compose semantics trees to reach a card's menu button.
 */
package cc.frontrow.creator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import cc.frontrow.backend.BackendStandIn
import java.io.File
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * A channel admin makes a new short from the app's start: the home's upload tab picks a video (the system picker,
 * answered here with a file), which plays on its own screen; the short editor takes its title, container and tags (the tag screen), and saving
 * creates the short at the stand-in and uploads its video and thumbnail to the upload URLs it handed out. A short whose
 * upload failed is retried from its admin menu on home with the video picked again. The editor asks before it is left, and its
 * visibility sheet sets the short's visibility.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ShortCreateFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    @Suppress("UNCHECKED_CAST")
    private fun list(key: String) = backend.state[key] as List<Map<String, Any?>>

    /** The app's start, signed in as the channel's owner through onboarding's "Log in". */
    private fun ownerAtHome(): StartedApp = StartedApp.launch().apply {
        // The first Log in opens the auth screen, fields 0 and 1 take the email and password, and
        // the second Log in submits.
        click("Log in")
        type(0, "owner@example.com")
        type(1, "owner123")
        click("Log in")
        idle(40)
        assertEquals("home", route)
    }

    /** The system picker that [StartedApp.click] on [button] opened answers with a recorded video; its first frame is the thumbnail. */
    private fun StartedApp.pickVideo(button: String): File {
        // 4096 bytes of a repeating pattern; only the file's length is later compared with the
        // recorded upload size.
        val video = File(activity.cacheDir, "recorded.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val uri = Uri.fromFile(video)
        val frame = Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888)
        // The same frame is registered at times -1, 0 and 1, so a lookup at any of those times
        // returns it.
        listOf(-1L, 0L, 1L).forEach { ShadowMediaMetadataRetriever.addFrame(activity, uri, it, frame) }
        click(button)
        // The picker was started for a result; it is answered with RESULT_OK and the file URI as
        // data.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle(40)
        return video
    }

    /**
     * Returns the node and all its descendants in pre-order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Opens the more-options menu of the home card titled [title]: the "more menu" button nearest to its title. */
    private fun StartedApp.openMoreMenuOf(title: String) {
        // Searches every root's unmerged tree, so texts inside merged cards are still found, and
        // takes the first node whose Text includes the title.
        val card = roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { node -> title in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Climbs from the title node to the nearest ancestor that holds a "more menu" description;
        // firstNotNullOf throws if no ancestor does.
        val more = generateSequence(card) { it.parent }.firstNotNullOf { ancestor ->
            all(ancestor).firstOrNull { "more menu" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        // The description can sit below the clickable node, so the walk climbs again to the first
        // node with an OnClick action and invokes it directly.
        generateSequence(more) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(10)
    }

    /**
     * Returns the first PlayerView found depth-first, or null when there is none.
     */
    private fun playerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun adminPicksVideoAndCreatesTaggedShort() {
        val app = ownerAtHome()
        val video = app.pickVideo("Upload")
        assertTrue(app.route.toString(), app.route!!.startsWith("short_video_editor?"))
        // The picked video plays on its own screen before it is uploaded.
        app.click("Play")
        app.idle(30)
        assertEquals("local_short?videoUri={videoUri}&contentId={contentId}", app.route)
        // The player's current item must be the picked file's own URI, which shows the local file
        // is played before any upload.
        assertEquals(Uri.fromFile(video).toString(), playerView(app.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri.toString())
        // On the preview, Cancel editing returns to the editor, where the typing below goes.
        app.click("Cancel editing")
        app.idle(30)

        app.type(0, "My new short")
        app.click("Shorts")
        // The tag screen turns typed words into tags and hands them back to the editor.
        app.click("Add tag")
        app.idle(30)
        assertEquals("add_tag?tags={tags}", app.route)
        // The trailing space ends the last word, so two tags, behind and scenes, come back.
        app.type(0, "behind scenes ")
        app.idle(10)
        // Here Cancel editing leaves the tag screen and hands the tags back to the editor.
        app.click("Cancel editing")
        app.idle(30)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("behind", "scenes")))
        app.click("Save")
        app.idle(60)

        // single() also asserts that exactly one video got this title.
        val short = list("videos").single { it["title"] == "My new short" }
        assertEquals("VERTICAL", short["layout"])
        assertEquals(listOf("behind", "scenes"), list("tags").filter { it["videoID"] == short["id"] }.map { it["value"] })
        // Both a video and a thumbnail upload are recorded under the new short's id.
        assertEquals(setOf("video", "thumbnail"), list("uploads").filter { it["id"] == short["id"] }.map { it["kind"] }.toSet())
        // The video upload's recorded size equals the picked file's 4096 bytes.
        assertEquals(video.length().toInt(), list("uploads").single { it["id"] == short["id"] && it["kind"] == "video" }["size"])
        assertEquals("home", app.route)
    }

    @Test
    fun editorAsksBeforeDiscardingAndSavesVisibilityFromItsSheet() {
        val app = ownerAtHome()
        app.pickVideo("Upload")
        // Leaving the editor asks first; "Cancel" keeps it open.
        app.click("Cancel editing")
        assertTrue(app.texts().toString(), "Discard your changes?" in app.texts())
        app.click("Cancel")
        assertTrue(app.route.toString(), app.route!!.startsWith("short_video_editor?"))
        app.type(0, "Unlisted short")
        app.click("Shorts")
        app.click("Published")
        app.click("Unlisted")
        app.idle(10)
        app.click("Save")
        app.idle(60)
        assertEquals("UNLISTED", list("videos").single { it["title"] == "Unlisted short" }["visibility"])
        assertEquals("home", app.route)
    }

    @Test
    fun adminRetriesFailedUploadWithNewVideo() {
        // The upload of "Another short" failed: the stand-in holds it with status ERROR and no video.
        @Suppress("UNCHECKED_CAST")
        (list("videos").first { it["id"] == "s2" } as MutableMap<String, Any?>)["status"] = "ERROR"
        val app = ownerAtHome()
        // Home's menu still acts after a visit to the shorts feed.
        app.click("A short")
        app.idle(40)
        assertTrue(app.route.toString(), app.route!!.startsWith("vertical_videos_screen"))
        app.click("Back")
        app.idle(20)
        app.openMoreMenuOf("Another short")
        // A failed short's menu offers Retry upload in place of Open in editor.
        assertTrue(app.texts().toString(), "Retry upload" in app.texts())
        assertFalse(app.texts().toString(), "Open in editor" in app.texts())

        // Retrying picks the video again and opens the editor on the short, which asks the stand-in for new upload URLs.
        val video = app.pickVideo("Retry upload")
        assertTrue(app.route.toString(), app.route!!.startsWith("short_video_editor?"))
        assertTrue(app.texts().toString(), "Another short" in app.texts())
        app.click("Save")
        app.idle(60)
        val uploads = list("uploads").filter { it["id"] == "s2" }
        assertEquals(setOf("video", "thumbnail"), uploads.map { it["kind"] }.toSet())
        assertEquals(video.length().toInt(), uploads.single { it["kind"] == "video" }["size"])
        // The status goes from ERROR to COMPLETE once the new uploads are done.
        assertEquals("COMPLETE", list("videos").first { it["id"] == "s2" }["status"])
    }
}
