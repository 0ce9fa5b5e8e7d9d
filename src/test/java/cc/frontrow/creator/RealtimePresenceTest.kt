/*
 * Starts the app and drives its Ably client against the backend's realtime service: a guest enters
 * presence on a livestream channel, then receives a message published there. Suspending app calls
 * go through await. It runs them on the IO dispatcher with a 20 second timeout while idling the
 * main looper one step at a time, so work they wait for on the main thread still runs.
 */
package cc.frontrow.creator

import cc.frontrow.backend.BackendStandIn
import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's realtime client (Ably, built by ablyRealtime) against the backend stand-in's realtime service. */
@RunWith(RobolectricTestRunner::class)
class RealtimePresenceTest {
    companion object {
        private val root = System.getProperty("maven.multiModuleProjectDirectory", "../..")
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(Path.of(root, "stubs/backend/sample-data.json"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun tearDown() = StartedApp.stop()

    @Test
    fun viewerEntersLivestreamPresence() {
        val app = StartedApp.launch()
        val koin = GlobalContext.get()
        // The channel the repository attaches to for livestream live-1; both the client's presence
        // list and the backend's member count are keyed by it.
        val channel = "CHANNEL:12884901895:LIVESTREAM:live-1:PUBLIC:READ"

        // A guest joins the livestream's viewers: connects with an anonymous socket token, attaches, enters presence.
        app.await { koin.get<ActiveViewerRepository>().registerAsLivestreamActiveViewer("live-1") }

        val realtime = koin.get<AblyWrapper>().getRealtime()
        // get(true) waits for presence to sync before returning members, so the list is complete.
        val present = realtime.channels.get(channel).presence.get(true)
        assertEquals(listOf(realtime.auth.clientId), present.map { it.clientId })
        // The backend side agrees: exactly one member on the channel.
        assertEquals(1, backend.realtime.members[channel]?.size)

        // A message published on the channel reaches the app's subscribers of it.
        val received = app.await {
            coroutineScope {
                val first = async { koin.get<AblyWrapper>().readChannelFlow(channel).first() }
                // Polls until the subscriber is registered and then waits a little longer, so the
                // message is not published before the flow listens and missed.
                while (koin.get<AblyWrapper>().channelListeners[channel] == null) delay(100)
                delay(200)
                realtime.channels.get(channel).publish("viewers", "{}")
                first.await()
            }
        }
        assertEquals("viewers", received.name)
    }

    /** Runs [block] off the main thread, as the app's coroutines suspend, while the main looper keeps running. */
    private fun <T> StartedApp.await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(20_000) { block() } }
        // Idles the looper until the block finishes; a block that hangs is cut by withTimeout, and
        // await then rethrows its exception.
        while (!result.isCompleted) idle(1)
        return runBlocking { result.await() }
    }
}
