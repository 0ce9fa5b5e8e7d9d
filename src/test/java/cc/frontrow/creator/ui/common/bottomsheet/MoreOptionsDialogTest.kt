/*
 * Tests the more-options bottom sheet on its own with a Compose test rule, feeding it dialog data
 * held in Compose state together with fakes for downloads and sharing. The download menu and the
 * channel repository are java.lang.reflect.Proxy instances. The first reports whatever
 * downloadState holds and logs every other call by name; the second answers only the channel id
 * and throws on anything else. Koin is started in setUp with just the repository and stopped in
 * tearDown, so each test gets a fresh container. Each test then checks what was shared, which menu
 * calls were made and how often the sheet dismissed itself.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import android.app.Application
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.model.video.VideoStatus
import cc.frontrow.creator.data.model.video.VideoStyleType
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import item.ShareableItem
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import share.ShareItemManager

/**
 * Runs under the plain Application class, so the only Koin setup is the one made in setUp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreOptionsDialogTest {
    @get:Rule
    val compose = createComposeRule()

    /** The members called on a download menu, and the state it reports for every item. */
    private val downloadCalls = mutableListOf<String>()
    /**
     * Read on each getDownloadState call, so a test sets it before composing; null leaves the item
     * with no download state.
     */
    private var downloadState: DownloadState? = null
    /**
     * Object's own members are answered here, so comparing or hashing the proxy never reaches the
     * else branch and never lands in downloadCalls. Every other member returns null and is logged,
     * which suits members that return Unit or a nullable type.
     */
    private val downloads = Proxy.newProxyInstance(
        DownloadMenu::class.java.classLoader, arrayOf(DownloadMenu::class.java),
    ) { proxy, method, args ->
        when (method.name) {
            "getDownloadState" -> downloadState
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> "DownloadMenu"
            else -> null.also { downloadCalls += method.name }
        }
    } as DownloadMenu

    /**
     * Every item the sheet hands to the share manager, in order.
     */
    private val shared = mutableListOf<ShareableItem>()
    private val sharing = object : ShareItemManager {
        override fun shareItem(context: Context, item: ShareableItem) {
            shared += item
        }
    }

    @Before
    fun setUp() {
        // Only getChannelId is answered. Any other repository call throws with the member's name,
        // so the test fails if the sheet needs more from the repository.
        val channels = Proxy.newProxyInstance(
            ChannelRepository::class.java.classLoader, arrayOf(ChannelRepository::class.java),
        ) { proxy, method, args ->
            when (method.name) {
                "getChannelId" -> "channel-1"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "ChannelRepository"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ChannelRepository
        // Registers the repository as a single in the global Koin context, where the sheet looks
        // it up. stopKoin in tearDown is needed because startKoin fails while a context is already
        // running.
        startKoin { modules(module { single { channels } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * A fixed published video with id v1, access and a stream URL; only its status varies between
     * cases.
     */
    private fun video(status: VideoStatus) = Video(
        id = "v1", title = "Clip", thumbnailUrl = null, description = null, contentType = PageItemType.VIDEO,
        subscriptionTier = null, likeCount = 0, likedByMe = false, comments = 0,
        visibility = ContentVisibility.PUBLISHED, duration = null, status = status, publishedAt = null, views = 0,
        hasAccess = true, url = "https://cdn.example/v1.m3u8", trickplayURL = null,
        createdAt = Instant.fromEpochSeconds(0), styleType = VideoStyleType.HORIZONTAL,
        lastPlaybackPosition = Duration.ZERO,
    )

    @Test
    fun aFinishedVideoIsSharedAsTheChannelsVideoAndAnUploadingOneGetsNoMenu() {
        var dismissed = 0
        // Held in Compose state, so assigning it later recomposes the sheet with the new data.
        var data by mutableStateOf<MoreOptionsDialogData?>(MoreOptionsDialogData(video(VideoStatus.COMPLETE), "c1"))
        compose.setContent {
            // The trailing lambda is the dismiss callback: it counts calls and clears the data,
            // which closes the sheet.
            MoreOptionsDialog(data, {}, downloads, sharing, null) {
                dismissed++
                data = null
            }
        }
        compose.onNodeWithText("Share").performClick()
        compose.waitForIdle()
        // The shared item takes its channel id from the repository, not from the c1 passed in the
        // data.
        assertEquals(listOf(Triple("v1", "channel-1", ContentType.VIDEO)), shared.map { Triple(it.id, it.channelId, it.contentType) })
        assertEquals(1, dismissed)

        // A video still uploading has no link yet, and with no download state the sheet would be
        // empty: it is dismissed at once.
        data = MoreOptionsDialogData(video(VideoStatus.UPLOADING), "c1")
        compose.waitForIdle()
        compose.onNodeWithText("Share").assertDoesNotExist()
        // The second dismissal comes from the sheet itself, with no click.
        assertEquals(2, dismissed)
    }

    @Test
    fun aRunningDownloadOffersPauseAndCancel() {
        // Set before composing, so the first getDownloadState call already reports a download that
        // is running at 40 percent and not queued.
        downloadState = DownloadState.Downloading(queued = false, progressPercentage = 40f)
        var data by mutableStateOf<MoreOptionsDialogData?>(MoreOptionsDialogData(video(VideoStatus.COMPLETE), null))
        compose.setContent {
            MoreOptionsDialog(data, {}, downloads, sharing, null) { data = null }
        }
        compose.onNodeWithText("Downloading").assertExists()
        compose.onNodeWithText("Pause download").assertExists()
        compose.onNodeWithText("Cancel download").performClick()
        compose.waitForIdle()
        // getDownloadState has its own branch, so only the cancel action is logged.
        assertEquals(listOf("cancelDownload"), downloadCalls)
    }
}
