/*
 * Wraps a LaunchDarkly client whose evaluation context follows the stored user id. Construction
 * starts the client without waiting, then launches two coroutines: one holds initMutex while
 * polling for initialization for up to five seconds, and the other re-identifies the client on
 * every user id emission. Flag reads take the same mutex, so reads made during that window wait
 * for initialization or the timeout.
 */
package cc.frontrow.creator.data.flags

import android.app.Application
import cc.frontrow.creator.data.datasource.impl.LocalAccessTokenDataSource
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.Components
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Clock

class RemoteLaunchDarklyFeatureFlagsDataSource(
    application: Application,
    ldInitScope: CoroutineScope,
    private val accessTokenDataSource: LocalAccessTokenDataSource
){
    private val observeTokenUpdateDispatcher = Dispatchers.IO
    private val ldClient: LDClient
    /**
     * Callers using this client directly skip the initMutex wait that boolVariation and
     * getAllFlags apply.
     */
    val client: LDClient get() = ldClient
    private val initMutex = Mutex()

    init {
        ldClient = starting(application)

        // UNDISPATCHED runs the coroutine in place up to its first suspension, so the uncontended
        // lock is taken before the constructor returns and no flag read can take the mutex first.
        ldInitScope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            awaitLdInitialization(this@RemoteLaunchDarklyFeatureFlagsDataSource)
        }
        // Every emission calls identify, including the first, which repeats the user id already
        // passed to init.
        ldInitScope.launch(observeTokenUpdateDispatcher) {
            accessTokenDataSource.userIdFlow.collect { userId ->
                ldClient.identify(buildContext(userId))
            }
        }
    }

    // Polls until the client reports it is initialized, giving up once the timeout has passed.
    private suspend fun awaitLdInitialization(dataSource: RemoteLaunchDarklyFeatureFlagsDataSource) {
        dataSource.initMutex.lock()
        try {
            val timeout = 5.seconds
            val startInstant = Clock.System.now()

            while (true) {
                val client = dataSource.ldClient
                // The timeout is checked only between delays: a client still uninitialized at 4.9s
                // sleeps once more and the loop exits near 5.2s.
                if (
                    !client.isInitialized &&
                    Clock.System.now() - startInstant < timeout
                ) {
                    delay(300.milliseconds)
                } else break
            }
        } finally { dataSource.initMutex.unlock() }
    }

    private fun starting(application: Application): LDClient {
        val LD_ENV_ID = "YOUR_LAUNCHDARKLY_MOBILE_KEY"

        val versionName = "1.10.13"
        val appId = "com.example.app"

        val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(LD_ENV_ID)
            .applicationInfo(
                Components.applicationInfo()
                    .applicationId(appId)
                    .applicationVersion(versionName)
            )
            .build()

        // Blocks the constructing thread until the token source emits its first user id.
        val userId = runBlocking { accessTokenDataSource.userIdFlow.first() }
        val startContext = buildContext(userId)

        // A wait of zero seconds returns at once; the client keeps initializing in the background.
        return LDClient.init(application, ldConfig, startContext, 0)
    }

    private fun buildContext(userId: String?): LDContext {
        // A null user id gets a fresh random key on each call, so each anonymous identify uses a
        // new context key.
        return if (userId == null) {
            LDContext.builder(ContextKind.DEFAULT, UUID.randomUUID().toString())
                .anonymous(true)
                .build()
        } else {
            LDContext.builder(ContextKind.DEFAULT, userId)
                .anonymous(false)
                .build()
        }
    }

    suspend fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean {
        initMutex.lock()
        try {
            return ldClient.boolVariation(flagKey, defaultValue)
        } finally {
            initMutex.unlock()
        }
    }

    /**
     * Only the flag keys are kept; the values returned by allFlags are dropped.
     */
    suspend fun getAllFlags(): List <String> {
        initMutex.lock()
        try {
            return ldClient.allFlags().map { it.key }
        } finally {
            initMutex.unlock()
        }
    }
}
