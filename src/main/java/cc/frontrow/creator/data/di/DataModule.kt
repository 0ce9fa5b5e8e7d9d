/*
 * Declares the data layer's Koin definitions in one module built from app-supplied arguments.
 * URLs, keys, channel, build flavor and version, and the debug flag are captured when
 * getDataModule runs and handed to the definitions that need them. Singles are built on first
 * resolution unless their options say otherwise, then shared; factories build a fresh instance on
 * every get. Many definitions add binds, so one instance is reachable under both an interface and
 * a concrete type. Later definitions pull earlier ones through get(), so each constructor's
 * parameter types decide which definition it receives.
 */
package cc.frontrow.creator.data.di

import android.content.Context
import cc.frontrow.creator.data.repository.impl.UpsellRepositoryImpl
import cc.frontrow.creator.data.repository.PurchaseHistoryRepository
import cc.frontrow.creator.data.repository.impl.PurchaseRepositoryImpl
import cc.frontrow.creator.data.repository.ActivityCenterRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepository
import cc.frontrow.creator.data.repository.impl.ActivityCenterRepositoryImpl
import cc.frontrow.creator.data.repository.ExtensionsRepository
import api.FileUploadApi
import cc.frontrow.creator.data.repository.CreateShortRepository
import cc.frontrow.creator.data.repository.FileUploadRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.impl.CreateShortRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FileUploadRepositoryImpl
import cc.frontrow.creator.data.util.UploadRequestFactory
import cc.frontrow.creator.domain.usecases.UploadUseCase
import analytics.CompositeTracker
import analytics.EventTracker
import api.ChannelApi
import cc.frontrow.creator.backendUrl
import cc.frontrow.creator.data.billing.BillingClientWrapper
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.repository.impl.vanity.VanityUrlRemoteDataSource
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.di2.accessTokenDataStore
import app.di2.featureFlagsDataStore
import app.di2.socketTokenDataStore
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.datasource.impl.LocalAccessTokenDataSource
import cc.frontrow.creator.data.datasource.impl.LocalSocketTokenDataSource
import cc.frontrow.creator.data.flags.LocalDataStoreFeatureFlagsDataSource
import cc.frontrow.creator.data.flags.RemoteLaunchDarklyFeatureFlagsDataSource
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.PlayerLanguageRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.CommentsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.CreatorDataStoreImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.HeaderRepositoryImpl
import cc.frontrow.creator.data.repository.impl.PageContainersRepositoryImpl
import cc.frontrow.creator.data.repository.impl.PageRepositoryImpl
import cc.frontrow.creator.data.repository.impl.PlaybackPositionRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.util.ClearPreferencesUseCase
import cc.frontrow.creator.data.util.codec.Codec
import cc.frontrow.creator.data.util.codec.EncryptionHandlerImpl
import cc.frontrow.creator.data.util.codec.MediaCodec
import codecprefs.preferredMediaCodec
import dao.GooglePlaySubscriptionPlanDao
import dao.PlaybackPositionDao
import dao.VanityUrlDao
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.ably.mappers.AblyMessageParser
import cc.frontrow.creator.data.apollo.AuthorizationInterceptor
import cc.frontrow.creator.data.apollo.HeadersInterceptor
import cc.frontrow.creator.data.datasource.AccessTokenDataSource
import cc.frontrow.creator.data.datasource.SocketTokenDataSource
import cc.frontrow.creator.data.datasource.impl.MediaDownloadMetaDataSourceImpl
import cc.frontrow.creator.data.local.dao.DownloadMetadataDao
import cc.frontrow.creator.data.local.dao.UserDownloadMetadataDao
import cc.frontrow.creator.data.local.db.CreatorDatabase
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.AppInfoRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.DeviceRepository
import cc.frontrow.creator.data.repository.HeaderRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.OnboardingRepository
import cc.frontrow.creator.data.repository.PageContainersRepository
import cc.frontrow.creator.data.repository.PageRepository
import cc.frontrow.creator.data.repository.UniqueIdRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.AppInitializationRepositoryImpl
import cc.frontrow.creator.data.repository.impl.ImageRepositoryImpl
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.data.repository.LivestreamItemRepositoryImpl
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.data.rudder.rudderClient
import cc.frontrow.creator.data.util.FeatureFlagUtil
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.LoggingInterceptor
import com.google.gson.Gson
import com.rudderstack.android.sdk.core.RudderClient
import io.ably.lib.realtime.AblyRealtime
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.dsl.module
import notifications.ActivityItemMapper

/**
 * Builds the Koin module for the data layer: GraphQL clients for [serverUrl], the analytics client,
 * realtime (Ably), local stores and the repositories. The values captured here come from the app and
 * cannot be resolved from the graph.
 */
fun getDataModule(
    serverUrl: String,
    context: Context,
    rudderstackUrl: String,
    rudderstackKey: String,
    channelId: String,
    buildFlavor: String,
    buildVersion: String,
    isDebug: Boolean,
) = module {
    // This client is built immediately when getDataModule runs, not lazily on first request. The
    // RudderClient single below hands out this captured instance, so every resolution returns this
    // one object.
    val rudderClient = rudderClient(context, isDebug, rudderstackUrl, rudderstackKey)

    // Because this is a factory, every get(named("channel_id")) re-runs its definition.
    // CreateShortRepositoryImpl and VanityUrlRemoteDataSource read the channel through this
    // qualifier, not through the channelId argument.
    factory<String>(named("channel_id"), definition = DataModuleGetDataModuleClosure1x1)
    // Two clients: the unqualified one caches in memory, "sql_cache" persists its cache on disk.
    single<ApolloClient>(definition = DataModuleGetDataModuleClosure1x2(serverUrl, context))
    // The "sql_cache" qualifier keeps this client from clashing with the unqualified one.
    // get<ApolloClient>() without a qualifier returns the unqualified client, and only code asking
    // for named("sql_cache") gets this one.
    single<ApolloClient>(named("sql_cache"), definition = DataModuleGetDataModuleClosure1x3(serverUrl, context))
    // A factory, so each resolution builds a new interceptor list.
    factory<List<HttpInterceptor>>(definition = DataModuleGetDataModuleClosure1x4)
    // A factory, so no AuthorizationInterceptor instance is shared between the places that resolve
    // it.
    factory<AuthorizationInterceptor>(definition = DataModuleGetDataModuleClosure1x5)
    // Built once from buildFlavor, so it keeps the flavor given to getDataModule for the life of
    // the container.
    single<FeatureFlagUtil>(definition = DataModuleGetDataModuleClosure1x6(buildFlavor))
    // isDebug is captured here; a new LoggingInterceptor is built on each resolution.
    factory<LoggingInterceptor>(definition = DataModuleGetDataModuleClosure1x7(isDebug))
    // buildVersion and channelId are captured when the module is created, so the headers
    // interceptor sees the values passed to getDataModule, not values resolved from the graph.
    factory<HeadersInterceptor>(definition = DataModuleGetDataModuleClosure1x8(buildVersion, channelId))
    // Returns the rudderClient created at the top of the module instead of building another.
    single<RudderClient>(definition = DataModuleGetDataModuleClosure1x9(rudderClient))
    single<AblyRealtime>(definition = DataModuleGetDataModuleClosure1x10)
    single<AblyWrapper>(definition = DataModuleGetDataModuleClosure1x11)
    // This is cc.frontrow.creator.data.rudder.EventsTracker. The analytics.EventsTracker single
    // further down shares its simple name but is a different class, so Koin keeps them as separate
    // definitions.
    single<EventsTracker>(definition = DataModuleGetDataModuleClosure1x12)
    single<Gson>(definition = DataModuleGetDataModuleClosure1x13)
    // binds registers the same singleton under LocalSocketTokenDataSource too, so both types
    // resolve to one instance. The object the definition returns must really be a
    // LocalSocketTokenDataSource for the bound lookup to work.
    single<SocketTokenDataSource>(definition = DataModuleGetDataModuleClosure1x14) binds arrayOf(LocalSocketTokenDataSource::class)
    // The access token follows the same pattern: one instance serves both the interface and
    // LocalAccessTokenDataSource.
    single<AccessTokenDataSource>(definition = DataModuleGetDataModuleClosure1x15) binds arrayOf(LocalAccessTokenDataSource::class)
    single<OnboardingRepository>(definition = DataModuleGetDataModuleClosure1x16)
    // channelId and buildFlavor are handed straight to the channel repository's definition.
    single<ChannelRepository>(definition = DataModuleGetDataModuleClosure1x17(channelId, buildFlavor))
    // Both player repositories add LivestreamItemRepository as a secondary type, and Koin indexes
    // that binding with each definition's qualifier. A caller must therefore ask with
    // named("video_player") or named("livestream_player") to pick one.
    single<VideoItemRepositoryImpl>(named("video_player"), definition = DataModuleGetDataModuleClosure1x18) binds arrayOf(LivestreamItemRepository::class)
    single<LivestreamItemRepositoryImpl>(named("livestream_player"), definition = DataModuleGetDataModuleClosure1x19) binds arrayOf(LivestreamItemRepository::class)
    // The interface and the implementation class are bound to one singleton, so code injecting
    // HeaderRepositoryImpl directly gets the same instance as code using HeaderRepository.
    single<HeaderRepository>(definition = DataModuleGetDataModuleClosure1x20) binds arrayOf(HeaderRepositoryImpl::class)
    single<PageRepository>(definition = DataModuleGetDataModuleClosure1x21) binds arrayOf(PageRepositoryImpl::class)
    single<PageContainersRepository>(definition = DataModuleGetDataModuleClosure1x22) binds arrayOf(PageContainersRepositoryImpl::class)
    // The instance comes from invoking the lambda object with this scope and the parameters, then
    // casting the result to AppInitializationRepositoryImpl. onOptions applies
    // DataModuleGetDataModuleClosure1x24 to this definition's options when the module is declared.
    single<AppInitializationRepositoryImpl> { DataModuleGetDataModuleInvokeInlinedSingleOfClosure1x1()(this, it) as AppInitializationRepositoryImpl }.onOptions(DataModuleGetDataModuleClosure1x24)
    single<UserAuthRepository>(definition = DataModuleGetDataModuleClosure1x25)
    single<CommentsRepository>(definition = DataModuleGetDataModuleClosure1x26) binds arrayOf(CommentsRepositoryImpl::class)
    single<ActiveViewerRepository>(definition = DataModuleGetDataModuleClosure1x27)
    single<AppInfoRepository>(definition = DataModuleGetDataModuleClosure1x28)
    single<UserProfileRepository>(definition = DataModuleGetDataModuleClosure1x29) binds arrayOf(UserProfileRepositoryImpl::class)
    single<ChannelSubscriptionsRepository>(definition = DataModuleGetDataModuleClosure1x30) binds arrayOf(ChannelSubscriptionsRepositoryImpl::class)
    // Generic arguments are erased, so Koin keys this single by UniqueIdRepository alone. Another
    // unqualified UniqueIdRepository single would collide with it, whatever its type argument.
    single<UniqueIdRepository<Int>>(definition = DataModuleGetDataModuleClosure1x31(context))
    single<LanguageRepository>(definition = DataModuleGetDataModuleClosure1x32)
    // The context comes from the module's arguments, not from androidContext().
    single<DeviceRepository>(definition = DataModuleGetDataModuleClosure1x33(context))
    // Built by the same invoke-and-cast construction as the app initialization repository, as are
    // the two singles after it; each has its own onOptions lambda.
    single<MediaDownloadMetaDataSourceImpl> { DataModuleGetDataModuleInvokeInlinedSingleOfClosure1x2()(this, it) as MediaDownloadMetaDataSourceImpl }.onOptions(DataModuleGetDataModuleClosure1x35)
    single<MediaDownloadRepositoryImpl> { DataModuleGetDataModuleInvokeInlinedSingleOfClosure1x3()(this, it) as MediaDownloadRepositoryImpl }.onOptions(DataModuleGetDataModuleClosure1x37)
    single<ImageRepositoryImpl> { DataModuleGetDataModuleInvokeInlinedSingleOfClosure1x4()(this, it) as ImageRepositoryImpl }.onOptions(DataModuleGetDataModuleClosure1x39)
    // One AblyConnection, also reachable as AblyMarker.
    single<AblyConnection>(definition = DataModuleGetDataModuleClosure1x40) binds arrayOf(AblyMarker::class)
    single<AblyMessageParser>(definition = DataModuleGetDataModuleClosure1x41)
    single<CreatorDataStore>(definition = DataModuleGetDataModuleClosure1x42(context)) binds arrayOf(CreatorDataStoreImpl::class)
    // One database instance; every DAO definition in this module is read from it.
    single<CreatorDatabase>(definition = DataModuleGetDataModuleClosure1x43)
    single<DownloadMetadataDao>(definition = DataModuleGetDataModuleClosure1x44)
    single<UserDownloadMetadataDao>(definition = DataModuleGetDataModuleClosure1x45)
    // What the repositories above and the app module resolve that has no definition of its own above.
    single<MediaCodec> { preferredMediaCodec }
    // One Codec for the whole container: EncryptionHandlerImpl gets the Android context and a
    // ClearPreferencesUseCase built from the access-token and socket-token data stores.
    single<Codec> {
        // ClearPreferencesUseCase is constructed in place rather than resolved from Koin, so
        // nothing else in the graph shares this instance.
        EncryptionHandlerImpl(
            androidContext(),
            ClearPreferencesUseCase(androidContext().accessTokenDataStore, androidContext().socketTokenDataStore, androidContext()),
        )
    }
    // These DAOs are taken from the CreatorDatabase single, so they all work against the same
    // database.
    single<GooglePlaySubscriptionPlanDao> { get<CreatorDatabase>().googlePlaySubscriptionDao() }
    single<PlaybackPositionDao> { get<CreatorDatabase>().playbackPositionDao() }
    single<VanityUrlDao> { get<CreatorDatabase>().vanityUrlDao() }
    // The four constructor arguments are resolved by type from the graph; changing the
    // constructor's parameter types changes which definitions are picked.
    single<PlaybackPositionRepository> { PlaybackPositionRepositoryImpl(get(), get(), get(), get()) }
    // Declared as a factory, so every injection point gets its own PlayerLanguageRepository.
    factory { PlayerLanguageRepository(get(), get()) }
    // The local flag source reads the feature-flags DataStore on the app context.
    single { LocalDataStoreFeatureFlagsDataSource(androidContext().featureFlagsDataStore) }
    // androidApplication() needs Koin to have been started with an Application context, and throws
    // when this single is first built if it was not.
    single { RemoteLaunchDarklyFeatureFlagsDataSource(androidApplication(), get(), get()) }
    // The primary type is the implementation, with FeatureFlagsRepository as an extra binding. The
    // tracker below asks for FeatureFlagsRepositoryImpl and so gets this same instance.
    single { FeatureFlagsRepositoryImpl(get(), get()) } binds arrayOf(FeatureFlagsRepository::class)
    // The screens' event trackers: the analytics client and the feedback SDK, in that order.
    single<analytics.EventsTracker> {
        // The second EventTracker is built from the FeatureFlagsRepositoryImpl singleton above.
        // CompositeTracker receives both trackers in one list, in the order written.
        CompositeTracker(arrayListOf(EventTracker(get<RudderClient>(), ""), EventTracker(get<FeatureFlagsRepositoryImpl>())))
    }
    // get(named("io")) resolves a definition qualified "io", which must exist in the started graph
    // for this wrapper to be built.
    single { BillingClientWrapper(androidContext(), get(named("io")), get(), get()) }
    // All five arguments resolve by constructor parameter type.
    single { GooglePlayBillingRepository(get(), get(), get(), get(), get()) }
    // The channel's REST API, beside the GraphQL one on the same backend; uploads go to pre-signed URLs.
    single<Retrofit> {
        // Retrofit rejects a base URL that does not end in a slash, so one is appended to
        // backendUrl; a backend of .../api becomes .../api/. ignoreUnknownKeys lets responses
        // carry fields the data classes lack without a SerializationException.
        Retrofit.Builder()
            .baseUrl(backendUrl(androidContext()) + "/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
    }
    // Both REST interfaces are created from the one Retrofit single, so they share its base URL
    // and JSON converter.
    single<ChannelApi> { get<Retrofit>().create(ChannelApi::class.java) }
    single<FileUploadApi> { get<Retrofit>().create(FileUploadApi::class.java) }
    // Declared as a single, so every resolver shares one upload repository.
    single<FileUploadRepository> { FileUploadRepositoryImpl(get()) }
    // A new UploadUseCase per resolution. It receives the UploadRequestFactory object directly
    // rather than from the graph.
    factory { UploadUseCase(androidContext(), get(), UploadRequestFactory) }
    // The named arguments pin both qualified dependencies: the channel id from the "channel_id"
    // factory and the "sql_cache" ApolloClient instead of the unqualified one.
    single { CreateShortRepositoryImpl(channelId = get(named("channel_id")), apolloClient = get(named("sql_cache"))) } binds arrayOf(CreateShortRepository::class)
    // Gets the channel id through the same qualifier as CreateShortRepositoryImpl.
    single { VanityUrlRemoteDataSource(get(), get(named("channel_id"))) }
    single<ExtensionsRepository>(definition = DataModuleGetDataModuleClosure1x46)
    // Bound to both the interface and ActivityCenterRepositoryImpl, so both resolve to one
    // instance.
    single<ActivityCenterRepository>(definition = DataModuleGetDataModuleClosure1x47) binds arrayOf(ActivityCenterRepositoryImpl::class)
    // A factory, so the mapper is rebuilt with the context's resources on each resolution.
    factory { ActivityItemMapper(androidContext().resources) }
    // Registered only under the concrete UpsellRepositoryImpl type.
    single<UpsellRepositoryImpl>(definition = DataModuleGetDataModuleClosure1x48)
    // Registered only as PurchaseHistoryRepository with no binds, so asking for
    // PurchaseRepositoryImpl itself finds no definition.
    single<PurchaseHistoryRepository> { PurchaseRepositoryImpl(get()) }
}
