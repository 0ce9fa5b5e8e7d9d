/*
 * Acts as a single Koin factory function whose fixed caseIndex selects which core object invoke
 * builds. The choices are the header repository, ProfileProvider, DatabaseHelper, the download
 * cache, the HTTP and cache data source factories, NavigationArgs, DownloadTracker, Retrofit
 * services, the interceptors and the HTTP client. Scope lookups happen when invoke runs, so only
 * the bindings a case uses must exist at that moment. Several cases feed later ones: case 13
 * collects the three interceptor types built by cases 10 to 12, and the last case reads that list
 * when asked.
 */
package app.di2

import android.app.Notification
import androidx.media3.exoplayer.DefaultRenderersFactory
import api.ChannelApi
import api.RestApi
import app.media.datasource.DataSourceFactory
import app.media.datasource.DelegatingDataSourceFactory
import cache.CacheDataSourceFactory
import cache.DefaultEvictor
import cache.DownloadCache
import cache.SettingsRepository
import cc.frontrow.creator.data.download.DownloadTracker
import cc.frontrow.creator.data.repository.impl.HeaderRepositoryImpl
import com.apollographql.apollo3.c_2
import cronet.CronetDataSourceFactory
import cronet.CronetEngines
import database.DatabaseHelper
import database.ViewModelHolder
import httputil.Durations
import interceptor.AppInterceptor
import interceptor.AuthInterceptor
import interceptor.ClientHeadersInterceptor
import interceptor.DefaultInterceptor
import kotlinx.coroutines.B_2
import kotlinx.coroutines.w_2
import logging.AppLogger
import network.RequestHeaders
import offline.NavigationArgs
import offline.ProfileProvider
import okhttp3.C_2
import org.chromium.net.CronetEngine
import org.chromium.net.impl.JavaCronetProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import parameters.ParametersHolder
import qualifier.Qualifiers
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Values above 13 and negative values all fall through to the last branch, which builds the HTTP
 * client.
 */
class CoreModuleDefinitions(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
            when (caseIndex) {
                0 -> {
                    // Resolves the channel_id string, the c_2 client and the "io"-named w_2 from
                    // the scope, in that order.
                    HeaderRepositoryImpl(
                            scope.get<String>(Qualifiers.named("channel_id")),
                            scope.get<c_2>(),
                            scope.get<w_2>(Qualifiers.named("io")),
                    )
                }
                1 -> {
                    val context = scope.androidContext()
                    // ProfileProvider is built from the int 0 with no scope lookups, so this case
                    // needs only an Android context to be set.
                    val helper = ProfileProvider(0)
                    // Leftover construction side effects; their results are not used.
                    context.applicationContext
                    ArrayList<Any>()
                    ArrayList<Any>()
                    ArrayList<Any>()
                    val notification = Notification()
                    notification.`when` = System.currentTimeMillis()
                    notification.audioStreamType = -1
                    ArrayList<Any>()
                    helper
                }
                2 -> {
                    // Uses the application context, so the helper does not keep a shorter-lived
                    // context alive. It opens "exoplayer_internal.db" at version 1.
                    DatabaseHelper(scope.androidContext().applicationContext, "exoplayer_internal.db", null, 1)
                }
                3 -> {
                    // getExternalFilesDir returns null when shared storage is unavailable;
                    // internal filesDir is used then. Either way the cache lives in a "downloads"
                    // subfolder.
                    val file =
                            File(
                                    scope.androidContext().getExternalFilesDir(null)
                                            ?: scope.androidContext().filesDir,
                                    "downloads"
                            )
                    DownloadCache.sharedLock
                    val downloadIndex = DefaultEvictor()
                    // The DefaultEvictor is passed second, followed by the scope's
                    // ViewModelHolder.
                    DownloadCache(file, downloadIndex, scope.get<ViewModelHolder>())
                }
                4 -> {
                    // Tries CronetEngines.create first, then a default CronetEngine.Builder if
                    // that returns null. If either throws, the error is logged and a
                    // JavaCronetProvider engine is built instead, so a native Cronet failure does
                    // not end this case.
                    val cronetEngine =
                            try {
                                CronetEngines.create(scope.androidContext())
                                        ?: CronetEngine.Builder(scope.androidContext()).build()
                            } catch (e: Exception) {
                                AppLogger.instance.log(e, "cannot create Cronet, attempting to create java")
                                val cronetProvider = JavaCronetProvider(scope.androidContext())
                                cronetProvider.createBuilder().build()
                            }
                    // Every invoke makes a new single-thread executor, and all Cronet callbacks
                    // for that factory run on it.
                    val cronetCallbackExecutorService = Executors.newSingleThreadExecutor()
                    // RequestHeaders gets 15 and two deferred lookups, DependencyProvider cases 3
                    // and 4. Those read the access token and the current locale only when called,
                    // not here.
                    DelegatingDataSourceFactory(
                            CronetDataSourceFactory(
                                    cronetEngine,
                                    cronetCallbackExecutorService,
                            ),
                            RequestHeaders(
                                    15,
                                    DependencyProvider(scope, 3),
                                    DependencyProvider(scope, 4)
                            ),
                    )
                }
                5 -> {
                    // The factory is set up through fields after construction. cache comes from
                    // SettingsRepository, and upstream wraps the "http data source factory"
                    // DataSourceFactory with the Android context.
                    val cacheDataSourceFactory = CacheDataSourceFactory()
                    cacheDataSourceFactory.cache = scope.get<SettingsRepository>()
                    cacheDataSourceFactory.upstreamFactory =
                            DelegatingDataSourceFactory(
                                    scope.androidContext(),
                                    scope.get<DataSourceFactory>(
                                            Qualifiers.named("http data source factory")
                                    )
                            )
                    cacheDataSourceFactory.readOnly = true
                    cacheDataSourceFactory.flags = 2
                    cacheDataSourceFactory
                }
                6 -> {
                    NavigationArgs.defaults
                    // Uses a new six-thread pool and the scope's unnamed DataSourceFactory, not
                    // the "http data source factory" one used by case 5.
                    val manager = NavigationArgs(
                            scope.androidContext(),
                            scope.get<ViewModelHolder>(),
                            scope.get<SettingsRepository>(),
                            scope.get<DataSourceFactory>(),
                            Executors.newFixedThreadPool(6)
                    )
                    // Limit the manager to two parallel jobs.
                    if (manager.parallelLimit != 2) {
                        manager.parallelLimit = 2
                        // The counter is raised before the message is sent, so it already includes
                        // the message when the handler runs it. The message carries 5 as what and
                        // the new limit 2 as arg1; nothing is sent when the limit is already 2.
                        manager.pendingMessages++
                        manager.handler.obtainMessage(5, 2, 0).sendToTarget()
                    }
                    manager
                }
                7 -> {
                    // Takes B_2, NavigationArgs and the unnamed DataSourceFactory from the scope.
                    // The renderers factory is given extension renderer mode 2.
                    DownloadTracker(
                            scope.androidContext(),
                            scope.get<B_2>(),
                            DefaultRenderersFactory(scope.androidContext()).setExtensionRendererMode(2),
                            scope.get<NavigationArgs>(),
                            scope.get<DataSourceFactory>()
                    )
                }
                // Cases 8 and 9 both create service proxies from the one Retrofit in the scope, so
                // both APIs share its configuration.
                8 -> {
                    (scope.get<Retrofit>()).create(ChannelApi::class.java)
                }
                9 -> {
                    (scope.get<Retrofit>()).create(RestApi::class.java)
                }
                10 -> {
                    // Passes DependencyProvider case 5, so the access token is read when the
                    // interceptor calls it, not when the interceptor is built.
                    AuthInterceptor(DependencyProvider(scope, 5))
                }
                11 -> {
                    // Case 6 yields q_2.o or null, and case 7 yields the current locale's language
                    // tag, each at call time.
                    ClientHeadersInterceptor(
                            DependencyProvider(scope, 6),
                            DependencyProvider(scope, 7)
                    )
                }
                12 -> {
                    DefaultInterceptor()
                }
                13 -> {
                    // The list order is auth, client headers, then default; the last case adds the
                    // items to c in this order.
                    listOf<AppInterceptor>(
                            scope.get<AuthInterceptor>(),
                            scope.get<ClientHeadersInterceptor>(),
                            scope.get<DefaultInterceptor>()
                    )
                }
                else -> {
                    // A missing or non-Boolean first parameter counts as false, which builds the
                    // client without any interceptors.
                    val requireProviders = parameters.values.getOrNull(0) as? Boolean ?: false
                    val okHttpClient =
                            okhttp3.B_2().apply {
                                // The same 10-second value goes to a(...) and, through
                                // Durations.checkedMillis, into z, so those two stay in step.
                                val timeout = 10L
                                val unit = TimeUnit.SECONDS
                                a(
                                        timeout,
                                        unit
                                )
                                z =
                                        Durations.checkedMillis(
                                                timeout,
                                                unit
                                        )
                                // b gets 15 seconds, and w gets Durations.checkedMillis of 30
                                // seconds.
                                b(15L, unit)
                                w =
                                        Durations.checkedMillis(30L, unit)
                                if (requireProviders) {
                                    // The List<AppInterceptor> binding is looked up only when
                                    // requireProviders is true, so it needs to exist only then.
                                    val providerList = scope.get<List<AppInterceptor>>()
                                    providerList.forEach { c.add(it) }
                                }
                            }
                    C_2(okHttpClient)
                }
            }
}
