/*
 * Builds MainViewModel directly from interface proxies and checks the tabs, donation URL and login
 * state it publishes in mainState. Each dependency is a java.lang.reflect.Proxy matched by JVM
 * method name, so a Kotlin property appears as its getter, such as getUserProfile. Any call the
 * test did not list throws, so the test fails loudly if the view model uses something unexpected.
 * Dispatchers.Main is replaced by an UnconfinedTestDispatcher around each test, so coroutines
 * launched on Main run eagerly and mainState has settled by the time it is read. The
 * ActivityCenterRepository proxy counts refresh calls in a field.
 */
package cc.frontrow.creator.ui

import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.data.model.Asset
import cc.frontrow.creator.data.model.channel.BasicChannel
import cc.frontrow.creator.data.model.channel.ChannelAssetType
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.repository.ActivityCenterRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.DeviceRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepository
import cc.frontrow.creator.domain.use_cases.LogoutUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEventsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModelTest {
    /** An interface stand-in answering the named members; anything else is not expected here. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in map) map[method.name] else throw UnsupportedOperationException(method.name)
        } as T
    }

    /**
     * Both timestamps are the epoch and every other field is fixed, so only assets varies; null
     * assets means the channel has none.
     */
    private fun channel(assets: List<Asset>?) = BasicChannel(
        Instant.fromEpochSeconds(0), Instant.fromEpochSeconds(0), "Channel", "channel", null, null, null,
        0, 0, null, null, false, assets, emptyList(), emptyList(), null,
    )

    /**
     * JUnit builds a new test instance per test, so this counts from 0 within each test, across
     * every view model that test creates.
     */
    private var refreshes = 0

    /**
     * The language "pt_BR", country "BR" and device id "device-1" feed donateUrlQuerySuffix. When
     * activityCenterFlag is left null, the flag's flow holds null.
     */
    private fun viewModel(assets: List<Asset>?, profile: UserProfile?, activityCenterFlag: Boolean? = null) = MainViewModel(
        fake<ChannelRepository>("getChannel" to MutableStateFlow(channel(assets))),
        fake<UserProfileRepository>("getUserProfile" to MutableStateFlow(profile)),
        LogoutUseCase(fake<UserAuthRepository>(), fake<CreatorDataStore>()),
        ScreenEventsUseCase(fake<EventsTracker>()),
        fake<LanguageRepository>("getSelectedLanguageCode" to "pt_BR"),
        fake<DeviceRepository>("getDeviceCountryCode" to "BR", "getDeviceId" to "device-1"),
        fake<FeatureFlagsRepository>("observeVariation" to MutableStateFlow(activityCenterFlag)),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActivityCenterRepository::class.java)) { _, method, _ ->
            if (method.name == "refresh") refreshes++ else throw UnsupportedOperationException(method.name)
        } as ActivityCenterRepository,
    )

    /**
     * Set before any view model is built, since its Main-dispatched work must run on the test
     * dispatcher.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun donationTabAndUrlFollowTheChannelsDonateAsset() {
        // A guest on a channel with no assets gets only HOME and SEARCH, no donation URL, and is
        // not logged in.
        val guest = viewModel(assets = null, profile = null)
        assertEquals(listOf(HomeScreenTab.HOME, HomeScreenTab.SEARCH), guest.mainState.value.tabs)
        assertEquals(null, guest.mainState.value.getDonationUrl())
        assertEquals(false, guest.mainState.value.userLoggedIn)

        // The donate asset is listed after a background image, so it must be found by its type,
        // not by its position.
        val donate = Asset("https://donate.example/give", ChannelAssetType.DONATE_URL)
        val member = viewModel(
            assets = listOf(Asset("https://x/bg.png", ChannelAssetType.BACKGROUND_IMAGE), donate),
            profile = UserProfile(userId = "u1", subscriptionStatus = null),
        )
        // The donation tab goes right after home, and a signed-in profile counts as logged in.
        assertEquals(
            listOf(HomeScreenTab.HOME, HomeScreenTab.DONATION, HomeScreenTab.SEARCH),
            member.mainState.value.tabs,
        )
        assertTrue(member.mainState.value.userLoggedIn)
        assertEquals("https://donate.example/give", member.mainState.value.getDonationUrl())
        // "pt_BR" is expected as "pt-br", lowercased with a hyphen. userId is added only when
        // there is a profile, as the guest's suffix shows, while country and deviceId are always
        // present.
        assertEquals("?language=pt-br&userId=u1&country=BR&deviceId=device-1", member.donateUrlQuerySuffix())
        assertEquals("?language=pt-br&country=BR&deviceId=device-1", guest.donateUrlQuerySuffix())
    }

    @Test
    fun activityTabNeedsASignedInUserAndTheActivityCenterFlag() {
        val member = UserProfile(userId = "u1", subscriptionStatus = null)
        // A guest with the flag on, and a member with it off, both get no ACTIVITY tab, and
        // neither triggers a refresh.
        assertEquals(listOf(HomeScreenTab.HOME, HomeScreenTab.SEARCH), viewModel(null, null, activityCenterFlag = true).mainState.value.tabs)
        assertEquals(listOf(HomeScreenTab.HOME, HomeScreenTab.SEARCH), viewModel(null, member, activityCenterFlag = false).mainState.value.tabs)
        assertEquals(0, refreshes)
        // The activity counts are fetched before the tab shows.
        assertEquals(
            listOf(HomeScreenTab.HOME, HomeScreenTab.SEARCH, HomeScreenTab.ACTIVITY),
            viewModel(null, member, activityCenterFlag = true).mainState.value.tabs,
        )
        // Only the view model with both a signed-in user and the flag refreshed, and it did so
        // exactly once.
        assertEquals(1, refreshes)
    }
}
