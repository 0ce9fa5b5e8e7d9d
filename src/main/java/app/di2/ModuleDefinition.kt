/*
 * Builds the object for one Koin-style definition chosen by the integer kind, resolving each
 * dependency from the given Scope at call time. Most branches construct a repository, data source,
 * Room DAO, client or helper. Several branches resolve types that other branches here produce: the
 * DAOs read the CreatorDatabase that branch 4 builds, branch 15 combines the stores of branches 13
 * and 14, and Gson and CodecHelper come from branches 26 and 25. Any kind not matched, including
 * negatives and values above 28, falls through to a ChannelRepositoryImpl.
 */
package app.di2

import android.content.Context

import androidx.room.Room

import api.ChannelApi

import cc.frontrow.creator.data.ably.AblyChannelPublisher
import cc.frontrow.creator.data.ably.AblyTokenCallback
import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.mappers.AblyMessageJsonDeserializer
import cc.frontrow.creator.data.local.db.CreatorDatabase
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.ActivityCenterRepositoryImpl
import cc.frontrow.creator.data.repository.impl.ChannelRepositoryImpl
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.CreateShortRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.ContextHolder
import cc.frontrow.creator.data.repository.impl.OnboardingDataSource
import cc.frontrow.creator.data.repository.impl.UpsellRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserAuthRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.repository.impl.vanity.VanityUrlRemoteDataSource
import cc.frontrow.creator.data.repository.migrations.subscriptions.ChannelSubscriptionsRemoteDataSourceV1
import cc.frontrow.creator.data.repository.migrations.subscriptions.ChannelSubscriptionsRemoteDataSourceV2
import cc.frontrow.creator.data.datasource.impl.LocalAccessTokenDataSource
import cc.frontrow.creator.data.datasource.impl.LocalSocketTokenDataSource
import cc.frontrow.creator.data.flags.FeatureFlagProvider
import cc.frontrow.creator.data.flags.FeatureFlagStore
import cc.frontrow.creator.data.billing.BillingClientWrapper
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.util.ClearPreferencesUseCase
import cc.frontrow.creator.data.util.codec.CodecHelper
import cc.frontrow.creator.data.util.codec.Codec

import com.apollographql.apollo3.ApolloClient

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dao.GooglePlaySubscriptionPlanDao

import io.ably.lib.types.ClientOptions
import io.ably.lib.util.Log

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import mapping.AblyMessageMapper

import migrations.DatabaseMigrations

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext

import realtime.AblyClient

import analytics.EventsTracker

class ModuleDefinition(val kind:Int):Function2<Scope,ParametersHolder,Any> {

	override fun invoke(p1:Scope,p2:ParametersHolder):Any = when(kind){

		// Reads the in-app-purchases flag's current value once: true yields the V2 subscriptions
		// source, false yields V1, both on the ApolloClient named sql_cache. Later flag changes do
		// not alter an object already returned.
		0 -> p1.get<FeatureFlagsRepositoryImpl>().observeVariation("in-app-purchases").value().let {inAppPurchases ->
		if (inAppPurchases) ChannelSubscriptionsRemoteDataSourceV2(p1.get<ApolloClient>(named("sql_cache")))
		else ChannelSubscriptionsRemoteDataSourceV1(p1.get<ApolloClient>(named("sql_cache")))
	}

		// Needs a String named channel_id in scope, such as the channelId that branch 12 reads
		// from the channel repository, plus the io dispatcher.
		1 -> LanguageRepository(channelId=p1.get<String>(named("channel_id")),context=p1.get<Context>(),apollo=p1.get<ApolloClient>(named("sql_cache")),userRepository=p1.get<UserProfileRepositoryImpl>(),externalScope=p1.get<CoroutineScope>(),io=p1.get<CoroutineDispatcher>(named("io")))

		2 -> AblyChannelPublisher(channelId=p1.get<String>(named("channel_id")),ablyWrapper=p1.get<AblyWrapper>(),mapper=p1.get<AblyMessageMapper>())

		3 -> AblyMessageMapper(gson=p1.get<Gson>())

		// Opens the Room database file creator_db. Queries may run on the main thread, the three
		// migrations handle upgrades, and a downgrade recreates the database, losing its data.
		4 -> Room.databaseBuilder(p1.androidContext(),CreatorDatabase::class.java,"creator_db").apply {
		allowMainThreadQueries()
		addMigrations(DatabaseMigrations.FIRST,DatabaseMigrations.SECOND,DatabaseMigrations.THIRD)
		fallbackToDestructiveMigrationOnDowngrade()
		}
	.build()

		// Branches 5, 6, 7, 9 and 10 only hand out DAOs of the resolved CreatorDatabase, so they
		// depend on that database being bound.
		5 -> p1.get<CreatorDatabase>().downloadMetadataDao()

		6 -> p1.get<CreatorDatabase>().playbackPositionDao()

		7 -> p1.get<CreatorDatabase>().googlePlaySubscriptionDao()

		// Casts the bound UserAuthRepository to UserAuthRepositoryImpl, which throws
		// ClassCastException if another implementation is bound.
		8 -> (p1.get<UserAuthRepository>() as UserAuthRepositoryImpl).let {authRepository ->
		ClientOptions().apply {
		// Starts the Ably options with the socket token's value at build time. Ably calls
		// authCallback when it needs a token, and AblyTokenCallback asks the same repository.
		token = authRepository.observeSocketToken().value
		// Sends Ably log output to Android Log at the same severity and tag. A null message
		// becomes an empty string, and the throwable argument is not passed on.
		logHandler = Log.LogHandler { severity, tag, msg, _ -> android.util.Log.println(severity, tag, msg.orEmpty()) }
		authCallback = AblyTokenCallback(authRepository)
		}}
	.let{AblyClient(it)}

		9 -> p1.get<CreatorDatabase>().userDownloadMetadataDao()

		10 -> p1.get<CreatorDatabase>().vanityUrlDao()

		11 -> ActivityCenterRepositoryImpl(p1.get<ApolloClient>(),p1.get<CoroutineDispatcher>(named("io")))

		// Derives the channel id from ChannelRepositoryImpl; the cast throws if ChannelRepository
		// is bound to another type.
		12 -> (p1.get<ChannelRepository>()as ChannelRepositoryImpl).channelId

		// The provider gets the application context and the access-token source from branch 28, so
		// flags can be fetched for the signed-in user.
		13 -> FeatureFlagProvider(context=p1.androidApplication(),scope=p1.get<CoroutineScope>(),accessToken=p1.get<LocalAccessTokenDataSource>())

		// Flag values persist in a DataStore that a Context extension property exposes; branch 15
		// pairs this store with branch 13's provider.
		14 -> FeatureFlagStore(dataStore=p1.androidContext().featureFlagsDataStore)

		15 -> FeatureFlagsRepositoryImpl(p1.get<FeatureFlagStore>(),p1.get<FeatureFlagProvider>())

		16 -> UpsellRepositoryImpl(p1.get<ApolloClient>(),p1.get<CoroutineDispatcher>(named("io")))

		17 -> BillingClientWrapper(context=p1.androidContext(),io=p1.get<CoroutineDispatcher>(named("io")),scope=p1.get<CoroutineScope>(),eventsTracker=p1.get<EventsTracker>())

		18 -> GooglePlayBillingRepository(billingClient=p1.get<BillingClientWrapper>(),scope=p1.get<CoroutineScope>(),userProfileRepository=p1.get<UserProfileRepositoryImpl>(),googlePlaySubscriptionPlanDao=p1.get<GooglePlaySubscriptionPlanDao>(),preferencesStore=p1.get<CreatorPreferencesStore>())

		19 -> AblyWrapper(tokenCallback=ScopeProvider(p1,2),contextHolder=p1.get<ContextHolder>())

		// Receives the access-token and socket-token DataStores that branches 27 and 28 also read,
		// plus the context.
		20 -> ClearPreferencesUseCase(accessTokenPreferences=p1.androidContext().accessTokenPreferences,socketTokenPreferences=p1.androidContext().socketTokenPreferences,context=p1.androidContext())

		21 -> OnboardingDataSource(dataStore=p1.androidContext().onboardingPreferences)

		22 -> ContextHolder(context=p1.get<Context>())

		23 -> CreateShortRepositoryImpl(channelId=p1.get<String>(named("channel_id")),apollo=p1.get<ApolloClient>(named("sql_cache")))

		24 -> VanityUrlRemoteDataSource(channelId=p1.get<String>(named("channel_id")),api=p1.get<ChannelApi>())

		25 -> CodecHelper()

		// Builds the Gson that branches 3 and 28 resolve. It pretty-prints output and decodes
		// AblyMessage through AblyMessageJsonDeserializer.
		26 -> GsonBuilder().setPrettyPrinting().registerTypeAdapter(AblyMessage::class.java,AblyMessageJsonDeserializer()).create()

		27 -> LocalSocketTokenDataSource(dataStore=p1.androidContext().socketTokenPreferences,codec=p1.get<Codec>())

		// The access-token source needs the Codec, branch 25's CodecHelper and Gson, while the
		// socket-token source in branch 27 needs only the Codec.
		28 -> LocalAccessTokenDataSource(dataStore=p1.androidContext().accessTokenPreferences,codec=p1.get<Codec>(),helper=p1.get<CodecHelper>(),gson=p1.get<Gson>())

		else -> ChannelRepositoryImpl(apollo=p1.get<ApolloClient>(named("sql_cache")),flag=p1.get<FeatureFlagsRepositoryImpl>())

	}

}
