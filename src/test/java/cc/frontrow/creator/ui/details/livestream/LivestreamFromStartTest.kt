package cc.frontrow.creator.ui.details.livestream

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.StartedApp
import cc.frontrow.creator.ui.details.common.ExpandableSection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
 * Livestreams from the app's start: the live one's details with its viewer count (the viewers present on its realtime
 * channel) and its stream in the player, and its live chat, where a message sent goes through the realtime channel to
 * the backend's chat and comes back onto the screen; an ended one plays nothing and takes no messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class LivestreamFromStartTest {
    companion object {
        /**
         * This is the realtime channel of the live livestream l1, whose member count the first
         * test compares with the screen's viewer count.
         */
        private const val CHANNEL = "CHANNEL:12884901895:LIVESTREAM:l1:PUBLIC:READ"
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The sample data, with an ended livestream after the live one.
            val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
            val data: MutableMap<String, Any?> = Gson().fromJson(Files.readString(Path.of(root, "stubs/backend/sample-data.json")),
                object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
            @Suppress("UNCHECKED_CAST")
            (data["livestreams"] as MutableList<Any?>).add(mapOf("id" to "l2", "title" to "Last week's live", "description" to "Replay soon",
                "state" to "ENDED", "status" to "READY", "duration" to 0, "url" to "https://cdn.example.com/l2/hls.m3u8", "visibility" to "PUBLISHED",
                "views" to 80, "publishedAt" to "2024-03-29T18:00:00Z", "createdAt" to "2024-03-29T17:00:00Z", "viewers" to emptyList<String>()))
            // And an upcoming one, which the owner starts and stops while a viewer watches.
            @Suppress("UNCHECKED_CAST")
            (data["livestreams"] as MutableList<Any?>).add(mapOf("id" to "l3", "title" to "Next week's live", "description" to "Soon",
                "state" to "UPCOMING", "status" to "READY", "duration" to 0, "url" to "https://cdn.example.com/l3/hls.m3u8", "visibility" to "PUBLISHED",
                "views" to 0, "publishedAt" to "2030-04-12T18:00:00Z", "createdAt" to "2024-04-05T17:00:00Z", "viewers" to emptyList<String>()))
            @Suppress("UNCHECKED_CAST")
            (data["comments"] as MutableList<Any?>).add(mapOf("id" to "c9", "contentID" to "l3", "contentType" to "LIVESTREAM", "userID" to "u2",
                "value" to "See you all", "timestamp" to "1712000300000"))
            backend = BackendStandIn.start(Gson().toJson(data))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    private fun StartedApp.open(route: String): StartedApp = apply {
        activity.runOnUiThread { activity.navController.navigate(route) }
        // The idle lets the posted navigation run and the livestream screen load before it is
        // read.
        idle(40)
    }

    private fun StartedApp.viewModel(): LivestreamDetailsViewModel {
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        // single() fails unless the top entry holds exactly one livestream view model.
        return store.keys().map { store[it] }.filterIsInstance<LivestreamDetailsViewModel>().single()
    }

    /**
     * One start (a second one after a sign-in does not reach the nav host yet): a guest opens the live livestream from
     * the home page's container and the ended one by its link, then signs in and chats in the live one.
     */
    @Test
    fun livestreamsShowDetailsAndViewersAndTheLiveOnesChatSendsAndShowsAMessage() {
        // A guest opens the live one from home: its details, its viewers (the guest's app, present on its channel) and
        // its stream in the player.
        val app = StartedApp.launch()
        // The guest choice is made only when onboarding is the first route.
        if (app.route == "onboarding") app.click("Continue as guest")
        app.idle(30)
        // The first "See all" on home opens the container that lists "Friday live".
        app.click("See all")
        app.idle(20)
        app.click("Friday live")
        app.idle(40)
        assertEquals("pageItem?contentId={contentId}&contentType={contentType}", app.route)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Friday live", "Weekly show", "1 watching")))
        // Exactly one member is on the live channel: the guest's own app.
        assertEquals(1, backend.realtime.members[CHANNEL]?.size)
        assertEquals("https://cdn.example.com/l1/hls.m3u8", app.viewModel().player.getPlayer().currentMediaItem?.localConfiguration?.uri.toString())

        // The ended livestream: its details and viewers, nothing in the player, and a chat that takes no messages.
        app.open("pageItem?contentId=l2&contentType=LIVESTREAM")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Last week's live", "Replay soon", "1 watching")))
        val ended = app.viewModel()
        assertEquals(null, ended.player.getPlayer().currentMediaItem)
        // The chat's state and the comments section are used through the view model directly
        // rather than by clicks.
        assertFalse(ended.isChatEnabled())
        ended.setExpandableSection(ExpandableSection.Type.COMMENTS)
        app.idle(10)
        assertTrue(app.texts().toString(), "This livestream has ended" in app.texts())
        assertFalse(app.texts().toString(), "Watching" in app.texts())
        // No composer hint is offered, so the ended chat gives no way to write a message.
        assertFalse(app.viewTexts().toString(), "Add a comment…" in app.viewTexts())

        // The sample data's fan, signed in through the sign-in screen, opens the live one again (the app is still the one
        // client present on its channel).
        app.open("auth?isLogin=true")
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        app.open("pageItem?contentId=l1&contentType=LIVESTREAM")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Friday live", "Weekly show", "1 watching")))
        // The count stays at 1 after signing in and reopening, so the app remains the only client
        // present on the channel.
        assertEquals(1, backend.realtime.members[CHANNEL]?.size)
        val viewModel = app.viewModel()
        assertEquals("https://cdn.example.com/l1/hls.m3u8", viewModel.player.getPlayer().currentMediaItem?.localConfiguration?.uri.toString())

        // The comments button opens the live chat.
        viewModel.setExpandableSection(ExpandableSection.Type.COMMENTS)
        app.idle(10)
        // An empty live chat shows its heading, the watching label and the empty-state text
        // together.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Chat", "Watching", "No messages yet")))
        assertTrue(app.viewTexts().toString(), "Add a comment…" in app.viewTexts())

        // A message typed in the composer that "Add a comment…" opens goes to the backend's chat through the realtime
        // channel and comes back onto the screen.
        app.tapViewText("Add a comment…")
        app.typeInEditor(0, "Hello from the front row")
        app.click("Post")
        app.idle(40)
        @Suppress("UNCHECKED_CAST")
        val sent = (backend.state["comments"] as List<Map<String, Any?>>).single { it["contentID"] == "l1" }
        assertEquals(listOf("u1", "Hello from the front row"), listOf(sent["userID"], sent["value"]))
        // The message shows inside a longer view text, so the check matches by substring.
        assertTrue(app.viewTexts().toString(), app.viewTexts().any { "Hello from the front row" in it })
        assertFalse(app.texts().toString(), "No messages yet" in app.texts())
        // The chat's messages leave the viewer count as it was.
        assertEquals(1, viewModel.viewerCount.value)
    }

    /**
     * The fan watches an upcoming livestream: it offers a calendar reminder (the calendar's insert screen, prefilled),
     * then the owner starts it (the realtime channel tells the app: it plays the stream), the fan reports the owner's
     * chat message (the report reaches the backend), the owner stops it (the chat closes), and starts it again on a new
     * stream url (the player loads the new stream).
     */
    @Test
    fun anUpcomingLivestreamSetsAReminderGoesLiveTakesAReportEndsAndRestartsWhileWatched() {
        // This test signs in first and then opens the upcoming livestream, all in one start.
        val app = StartedApp.launch().open("auth?isLogin=true")
        app.type(0, "fan@example.com")
        app.type(1, "secret123")
        app.click("Log in")
        app.idle(20)
        app.open("pageItem?contentId=l3&contentType=LIVESTREAM")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Next week's live", "Upcoming livestream")))
        val viewModel = app.viewModel()
        // An upcoming livestream loads nothing into the player.
        assertEquals(null, viewModel.player.getPlayer().currentMediaItem)

        // The reminder: the calendar's insert screen for the livestream's start, for an hour.
        app.click("Add to calendar")
        val calendar = org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_INSERT, calendar.action)
        assertEquals("Next week's live", calendar.getStringExtra(android.provider.CalendarContract.Events.TITLE))
        val start = java.time.Instant.parse("2030-04-12T18:00:00Z").toEpochMilli()
        // The begin time is the livestream's publishedAt in epoch milliseconds and the end is one
        // hour (3,600,000 ms) later; a missing extra would read as 0 and fail.
        assertEquals(listOf(start, start + 3_600_000), listOf(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME,
            android.provider.CalendarContract.EXTRA_EVENT_END_TIME).map { calendar.getLongExtra(it, 0) })

        // The owner starts it: the watching app hears it is live and plays its stream.
        @Suppress("UNCHECKED_CAST")
        val token = ((backend.execute("mutation { login(ChannelID: \"12884901895\", Username: \"owner@example.com\", Password: \"owner123\") { accessToken } }")
            ["data"] as Map<String, Any?>)["login"] as Map<String, Any?>)["accessToken"].toString()
        backend.execute("mutation { startLivestream(ChannelID: \"12884901895\", LivestreamID: \"l3\") }", token = token)
        app.idle(20)
        assertTrue(app.texts().toString(), "Live" in app.texts())
        assertEquals("https://cdn.example.com/l3/hls.m3u8", viewModel.player.getPlayer().currentMediaItem?.localConfiguration?.uri.toString())

        // The fan reports the owner's chat message from its options, for the reason picked in the report sheet.
        viewModel.setExpandableSection(ExpandableSection.Type.COMMENTS)
        app.idle(20)
        assertTrue(app.viewTexts().toString(), app.viewTexts().any { "See you all" in it })
        // The first "Report" is the message's menu item; the second, after the reason is picked,
        // sends the report from the sheet.
        app.click("more menu")
        app.click("Report")
        app.idle(5)
        app.click("Harassment")
        app.click("Report")
        app.idle(20)
        @Suppress("UNCHECKED_CAST")
        val report = synchronized(backend.state) { ((backend.state["comments"] as List<Map<String, Any?>>).single { it["id"] == "c9" }["reports"] as List<Map<String, Any?>>).single() }
        assertEquals(listOf("u1", "HARASSMENT"), listOf(report["userID"], report["reportReasonType"]))
        app.click("Close")

        // The owner stops it: it has ended, and its chat takes no more messages.
        backend.execute("mutation { stopLivestream(ChannelID: \"12884901895\", LivestreamID: \"l3\") }", token = token)
        // The idle lets the stop notice arrive before the ended label and the chat's state are
        // checked.
        app.idle(20)
        assertTrue(app.texts().toString(), "Ended" in app.texts())
        assertFalse(viewModel.isChatEnabled())

        // The owner starts it again on a new stream url: the same screen's player loads the new stream, not the old one.
        @Suppress("UNCHECKED_CAST")
        synchronized(backend.state) { (backend.state["livestreams"] as List<MutableMap<String, Any?>>).single { it["id"] == "l3" }["url"] = "https://cdn.example.com/l3/restart.m3u8" }
        backend.execute("mutation { startLivestream(ChannelID: \"12884901895\", LivestreamID: \"l3\") }", token = token)
        app.idle(20)
        // The view model kept from before the stop now holds the restart url, so the screen
        // replaced its media item instead of keeping the first stream.
        assertEquals("https://cdn.example.com/l3/restart.m3u8", viewModel.player.getPlayer().currentMediaItem?.localConfiguration?.uri.toString())
    }
}
