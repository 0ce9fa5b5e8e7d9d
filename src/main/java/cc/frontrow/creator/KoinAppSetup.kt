/*
 * Registers the app's dependency graph with a KoinApplication. It binds the Android context, reads
 * the package's version info, and loads the data, service, domain, mapper and player modules. The
 * values for those modules come from resources and the package info.
 */
package cc.frontrow.creator

import android.content.ContextWrapper
import app.di2.serviceModule
import cc.frontrow.creator.data.di.getDataModule
import cc.frontrow.creator.di.DiModule
import cc.frontrow.creator.domain.di.getDomainModule
import cc.frontrow.creator.download.VideoDownloadService
import cc.frontrow.creator.media.di.playerModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * The app's Koin declaration, run by startKoin in CreatorApplication: the application context first,
 * then the modules in this order (data, services, domain, app, player).
 * [type] 2 is the Koin setup of the application.
 */
class KoinAppSetup(
    val context: ContextWrapper,
    val type: Int,
) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        // The cast throws ClassCastException unless context is the CreatorApplication itself.
        val application = context as CreatorApplication
        koinApplication.androidContext(application)
        val applicationContext = application.applicationContext
        // Flag 0 asks for basic package info. Its versionName and longVersionCode feed the data
        // and domain modules.
        val packageInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)

        // The GraphQL endpoint is the backend URL with /graphql appended. For the domain module,
        // toInt keeps only the low 32 bits of the long version code.
        koinApplication.modules(
            getDataModule(
                serverUrl = backendUrl(applicationContext) + "/graphql",
                context = applicationContext,
                rudderstackUrl = applicationContext.resources.getString(R.string.rudderstack_url),
                rudderstackKey = applicationContext.resources.getString(R.string.rudderstack_key),
                channelId = CHANNEL_ID,
                buildFlavor = "",
                buildVersion = packageInfo.versionName.orEmpty(),
                isDebug = false,
            ),
            serviceModule,
            getDomainModule(packageInfo.longVersionCode.toInt(), VideoDownloadService::class.java),
            DiModule.lazyMapper,
            playerModule,
        )
    }

    private companion object {
        /**
         * Passed to the data module as its channelId.
         */
        const val CHANNEL_ID = "12884901895"
    }
}
