/*
 * Marks short s2 as failed in the shared BackendStandIn before launch, signs in as the channel
 * owner, and follows the short from home into its upload-failed screen. The test answers the video
 * picker through Robolectric's activity shadow to reach the short editor, comes back, then
 * confirms hiding. It checks both the navigation route and the backend's videos list. videos()
 * returns the backend's list itself, so a change made from either side shows on the other.
 */
package cc.frontrow.creator.ui.admin.uploadfailed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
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

/**
 * A channel admin's upload-failed screen of a short from the app's start (signed in as the owner, the short's upload
 * failed at the stand-in), opened by tapping the short on home: "Retry upload" picks the video again and opens the short editor on the short; "Hide" asks
 * first, then deletes the short and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class UploadFailedFromStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(System.getProperty("maven.multiModuleProjectDirectory", "../.."), "stubs/backend/sample-data.json"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        /**
         * app.route reports the destination's pattern with placeholders, so it is compared with
         * this pattern; the actual id is read from the back-stack entry's arguments.
         */
        private const val ROUTE = "short_upload_failed?contentId={contentId}&containerId={containerId}&thumbnailUri={thumbnailUri}"
    }

    @After
    fun tearDown() = StartedApp.stop()

    @Suppress("UNCHECKED_CAST")
    private fun videos() = backend.state["videos"] as MutableList<MutableMap<String, Any?>>

    @Test
    fun retryOpensEditorAndHideDeletesTheShort() {
        // Set before launch, so home's first load already sees the failed upload.
        videos().first { it["id"] == "s2" }["status"] = "ERROR"
        val app = StartedApp.launch().apply {
            click("Log in")
            type(0, "owner@example.com")
            type(1, "owner123")
            click("Log in")
            // Forty idle steps let sign-in finish and home load before the short is tapped.
            idle(40)
        }
        // Tapped on home, the short whose upload failed opens its upload-failed screen.
        app.click("Another short")
        app.idle(10)
        assertEquals(ROUTE, app.route)
        assertEquals("s2", app.activity.navController.currentBackStackEntry?.arguments?.getString("contentId"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Close", "Upload failed", "Retry upload", "Hide")))

        // The system picker answers with the video picked again; the editor opens on the short.
        val video = Uri.fromFile(File(app.activity.cacheDir, "again.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) })
        app.click("Retry upload")
        // Retry starts an activity for a result; the shadow captures that request, and
        // receiveResult answers it with RESULT_OK and the file's Uri, as a user's pick would.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(video))
        app.idle(20)
        assertTrue(app.route.toString(), app.route!!.startsWith("short_video_editor?"))
        // Popping the editor must land back on the upload-failed screen, since the last steps of
        // the test run there.
        app.activity.navController.popBackStack()
        app.idle(10)
        assertEquals(ROUTE, app.route)

        app.click("Hide")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Confirm", "Cancel")))
        app.click("Confirm")
        app.idle(20)
        assertFalse(videos().any { it["id"] == "s2" })
        // After confirming, s2 is gone from the backend and the screen has closed back to exactly
        // "home".
        assertEquals("home", app.route)
    }
}
