/*
 * Hosts the app's single Compose UI and sends each incoming intent to the right handler, both at
 * cold start and in onNewIntent: notification extras, app links, a downloads shortcut and in-app
 * deep links. On a fresh start an app-link URI is parked in pendingUri and stripped from the
 * intent. PendingDeeplinkEffect opens it after the nav host has a graph; any other start emits
 * DeepLink.Empty into deeplinkFlow. isNavReady guards navigation from outside composition. As a
 * player listener the activity records whether playback is active, and onUserLeaveHint uses that
 * to decide on picture-in-picture.
 */
package cc.frontrow.creator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import applink.openAppLink
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import cc.frontrow.creator.data.preferences.RxBackedPreferenceHandler
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.session.RxBackedSessionHandler
import cc.frontrow.creator.data.session.SessionManagerImpl
import cc.frontrow.creator.domain.use_cases.InAppUpdateUseCase
import cc.frontrow.creator.domain.usecases.ReviewRequestUseCase
import cc.frontrow.creator.navigation.NavHostViewModel
import cc.frontrow.creator.navigation.NavRouteHolder
import cc.frontrow.creator.notification.NotificationHandler
import cc.frontrow.creator.ui.utils.PipUtils
import config.FeatureFlags
import androidx.appcompat.app.CrowdinDelegate
import app.deeplink.DeepLink
import app.deeplink.DeepLinkRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pip.PipSupport
import timber.log.Timber
import verification.AgeVerificationDialog
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class MainActivity : AppCompatActivity(), Player.Listener, ApptentiveActivityInfo {
    /**
     * Holds an app-link URI captured on a fresh start until PendingDeeplinkEffect opens it and
     * sets it back to null.
     */
    private var pendingUri: Uri? = null
    /**
     * While this is non-null, onUserLeaveHint never enters picture-in-picture.
     */
    var navRoute: NavRouteHolder? = null
    /**
     * Must be assigned before navigateToDownloads runs; onNewIntent checks isNavReady first and
     * onUserLeaveHint checks isInitialized.
     */
    lateinit var navController: NavHostController

    private val startupUseCase: InAppUpdateUseCase by inject()
    private val sessionStore: RxBackedSessionHandler by inject()
    private val localeRepository: LanguageRepository by inject()
    internal val settingsRepository: ExtensionsRepository by inject()
    private val notificationHandler: NotificationHandler by inject()
    private val preferenceStore: RxBackedPreferenceHandler by inject()
    private val notificationUseCase: ReviewRequestUseCase by inject()
    private val sessionManager: SessionManagerImpl by inject()
    val navViewModel: NavHostViewModel by viewModel()
    /**
     * Mirrors the player's playing state through onIsPlayingChanged and stays false until that
     * callback fires.
     */
    private var pipAllowed = false
    /**
     * With replay = 1 the latest link is kept, so a collector that subscribes after the emit still
     * receives it.
     */
    val deeplinkFlow = MutableSharedFlow<DeepLink>(replay = 1)
    /**
     * Resolved lazily under a lock because getDelegate reads it, and AppCompatActivity can call
     * getDelegate before onCreate.
     */
    private val featureFlags: FeatureFlags by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val isNavReady: Boolean
        get() {
            // Reading a lateinit property before assignment throws, so that case is checked first.
            if (!this::navController.isInitialized) return false
            // Reading graph throws until the host has set one, so a failed read means navigation
            // is not ready yet.
            return runCatching { navController.graph }.isSuccess
        }

    fun isAppLink(intent: Intent?): Boolean {
        val host =
            if (intent?.data != null) {
                intent.data?.host
            } else {
                null
            }
        // A URI counts as an app link when its host equals either of the two hosts
        // AgeVerificationDialog reports; an intent without data yields a null host.
        return host == AgeVerificationDialog.appLinkHost(applicationContext) ||
                host == AgeVerificationDialog.alternateAppLinkHost(applicationContext)
    }

    override fun onIsPlayingChanged(allowed: Boolean) {
        pipAllowed = allowed
    }

    fun navigateToDownloads() {
        navController.navigate(
            "downloads",
            navOptions {
                // launchSingleTop keeps a second downloads entry from stacking when downloads is
                // already on top.
                launchSingleTop = true
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate savedInstanceState $savedInstanceState")

        super.onCreate(savedInstanceState)

        // Every launching intent goes to the router first, before the notification check below.
        DeepLinkRouter.routeIntent(this, getIntent())

        // The true argument marks a cold start; onNewIntent passes false for the same handler.
        if (MainActivity.isDeeplinkIntent(getIntent())) {
            notificationHandler.handle(getIntent().extras, this, true, notificationUseCase)
        }
        // Draws edge to edge, and the false appearance flag gives light status-bar icons.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        val insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().decorView)
        insetsController.isAppearanceLightStatusBars = false

        // Prompts only on Android 13 and later, where POST_NOTIFICATIONS is a runtime permission,
        // and only on a fresh start, so a recreation after rotation does not prompt again.
        if (savedInstanceState == null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            trackPermissionEvent(null)
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        if (savedInstanceState == null) {
            if (isAppLink(intent)) {
                // The data is cleared from the intent after capture, so a later recreation that
                // reads the same intent finds no link to reopen.
                pendingUri = getIntent().data
                getIntent().data = null
            } else {
                // tryEmit is used because onCreate cannot suspend; the replay slot keeps Empty for
                // late collectors.
                deeplinkFlow.tryEmit(DeepLink.Empty)
            }

            localeRepository.applyLocale(localeRepository.currentLocale())
        } else {
            // On recreation applyLocale is not called again; only the JVM default and localeState
            // are brought back in line, and localeState is written only when it differs.
            Locale.setDefault(localeRepository.currentLocale())
            if (localeRepository.currentLocale() != localeRepository.localeState.value) {
                localeRepository.localeState.value = localeRepository.currentLocale()
            }
        }

        // runCatching discards any failure of the startup use case, and the launch is cancelled
        // with the activity's lifecycle.
        lifecycleScope.launch {
            runCatching {
                startupUseCase(this@MainActivity)
            }
        }

        setContent {
            // savedInstanceState is passed on so the content can tell a fresh start from a
            // restore.
            MainActivityContent(this@MainActivity, savedInstanceState)
        }
    }

    override fun onNewIntent(intent: Intent) {
        Timber.d("onNewIntent ${intent.data}")
        super.onNewIntent(intent)

        DeepLinkRouter.routeIntent(this, intent)

        // Checks run in a fixed order: notification deep links, then the downloads action, then
        // app links, and the first two return early.
        val isDeepLink = isDeeplinkIntent(intent)
        val isNavigateToDownloads = intent.action == "nav_to_downloads"
        val isAppLink = isAppLink(intent)

        if (isDeepLink) {
            notificationHandler.handle(intent.extras, this, false, notificationUseCase)
            return
        }

        if (isNavReady && isNavigateToDownloads) {
            navigateToDownloads()
            return
        }

        // Unlike onCreate, nothing is parked here, so an app link that arrives before navigation
        // is ready is not opened.
        if (isNavReady && isAppLink) {
            lifecycleScope.launch {
                intent.data?.let {
                    openAppLink(
                        uri = it,
                        context = this@MainActivity,
                        onShowDialog = null,
                        onHideDialog = null,
                    )
                }
            }
        }
    }

    override fun onPause() {
        // The callback is unregistered before super.onPause and registered again in onResume, so
        // it is only registered while the activity is resumed.
        Apptentive.unregisterApptentiveActivityInfoCallback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Apptentive.registerApptentiveActivityInfoCallback(this)
    }

    override fun onStart() {
        super.onStart()
        navViewModel.onActivityStarted()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (this::navController.isInitialized) {
            // Example: with the route "pageItem/42", playback active, PiP supported and navRoute
            // null, the activity enters picture-in-picture.
            val hasOpenMedia = navViewModel.openMedia.value != null
            val hasNavRoute = navRoute != null
            val currentDest = navController.currentBackStackEntry?.destination?.route
            val isFullFeed = currentDest?.contains("vertical_videos_screen") == true
            val isDownloadDetail = currentDest?.contains("download_details") == true
            // An item's details are a destination of their own here, with its player open.
            val isItemDetail = currentDest?.startsWith("pageItem") == true

            if (hasOpenMedia || isItemDetail || isFullFeed || isDownloadDetail) {
                if (pipAllowed &&
                    isPipSupported() &&
                    !hasNavRoute
                ) {
                    // Entering picture-in-picture can throw, so the error is logged and the user
                    // simply leaves the app without PiP.
                    try {
                        val builder = PipUtils.newParamsBuilder()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // setSeamlessResizeEnabled exists only from Android 12 (S), hence the
                            // version check.
                            builder.setSeamlessResizeEnabled(false)
                        }
                        enterPictureInPictureMode(builder.build())
                    } catch (e: Exception) {
                        Timber.e(e, "cannot start pip")
                    }
                }
            }
        }
    }

    // The feature lookup is cached after the first call.
    private fun isPipSupported(): Boolean {
        // Picture-in-picture arrived in Android 8.0 (O), so older devices always return false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        if (PipSupport.isSupported == null) {
            PipSupport.isSupported = packageManager.hasSystemFeature("android.software.picture_in_picture")
        }
        return PipSupport.isSupported ?: false
    }

    /**
     * Keyed on pendingUri as read at composition; pendingUri is a plain field, so setting it to
     * null does not cause recomposition.
     */
    @Suppress("DEPRECATION")
    @Composable
    fun PendingDeeplinkEffect() = LaunchedEffect(pendingUri) {
        // After the composition is applied, when the nav host below has set its graph.
        pendingUri?.let {
            openAppLink(
                uri = it,
                context = this@MainActivity,
                onShowDialog = null,
                onHideDialog = null,
            )
            // Cleared after opening, so a restart of this effect does not open the same link
            // twice.
            pendingUri = null
        }
    }

    /**
     * The Unit key runs the check once each time this composable enters composition, not on every
     * recomposition.
     */
    @Composable
    fun MaybeHandleDownloadRedirect(intent: Intent) {
        LaunchedEffect(Unit) {
            if (intent.action == "nav_to_downloads") {
                navigateToDownloads()
            }
        }
    }

    /**
     * The activity gives itself to the feedback SDK only while registered, that is, between
     * onResume and onPause.
     */
    override fun getApptentiveActivityInfo(): Activity = this@MainActivity

    /**
     * emit can suspend when subscribers are slow, so it runs in a coroutine on the lifecycle scope
     * and is dropped if the activity is destroyed.
     */
    fun handleCustomDeeplink(customDeeplink: DeepLink) {
        lifecycleScope.launch {
            deeplinkFlow.emit(customDeeplink)
        }
    }

    private fun trackPermissionEvent(granted: Boolean?) {
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Calling super.getDelegate avoids looping back into the override below, and lazy builds the
     * wrapper only once.
     */
    private val compatDelegate by lazy {
        CrowdinDelegate(super.getDelegate())
    }

    /**
     * While the flag is on, every call returns the same wrapping instance.
     */
    override fun getDelegate(): AppCompatDelegate {
        if (featureFlags.isDelegateWrapperEnabled()) {
            return compatDelegate
        }
        return super.getDelegate()
    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, which
     * the activity result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            trackPermissionEvent(granted)
        }

    internal companion object {
        /**
         * True when the extras contain any of the three keys; missing extras give false.
         */
        fun isDeeplinkIntent(intent: Intent): Boolean = intent.extras?.containsKey("notification_id") == true || intent.extras?.containsKey("deeplink") == true || intent.extras?.containsKey("external_link") == true
    }
}
