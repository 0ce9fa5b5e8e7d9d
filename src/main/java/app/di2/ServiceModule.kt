/*
 * Registers the Media3 download stack with Koin: a notification helper, a database provider, an
 * on-disk download cache, a Cronet HTTP source, a cache-reading source factory, the
 * DownloadManager and the DownloadTracker. Each is a singleton built on first request.
 * Dependencies are pulled by type or by the "http data source factory" qualifier, so the order of
 * the declarations does not matter.
 */
package app.di2

import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.cronet.CronetDataSource
import androidx.media3.datasource.cronet.CronetUtil
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import cc.frontrow.creator.data.download.DownloadTracker
import org.chromium.net.impl.JavaCronetProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import services.DownloadServiceBase
import java.io.File
import java.util.concurrent.Executors

val serviceModule = module {
    single { DownloadNotificationHelper(androidContext(), DownloadServiceBase.DOWNLOAD_NOTIFICATION_CHANNEL_ID) }
    single<DatabaseProvider> { StandaloneDatabaseProvider(androidContext()) }
    single<Cache> {
        // Without external storage, downloads go to the internal files folder.
        val folder = File(androidContext().getExternalFilesDir(null) ?: androidContext().filesDir, "downloads")
        // NoOpCacheEvictor never removes content on its own, so cached data stays until it is
        // removed explicitly. The database provider keeps the cache's index.
        SimpleCache(folder, NoOpCacheEvictor(), get<DatabaseProvider>())
    }
    single<DataSource.Factory>(named("http data source factory")) {
        // The preferred Cronet engine, else Cronet's Java implementation; one thread runs its callbacks.
        val engine = CronetUtil.buildCronetEngine(androidContext())
            ?: JavaCronetProvider(androidContext()).createBuilder().build()
        CronetDataSource.Factory(engine, Executors.newSingleThreadExecutor())
    }
    single<DataSource.Factory> {
        // Read-only: reads the download cache, fetches what it lacks, and writes nothing into it.
        CacheDataSource.Factory()
            .setCache(get())
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(androidContext(), get(named("http data source factory"))))
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
    single {
        // The unqualified get resolves to the cache-reading factory above, not the named Cronet
        // one. Six threads are available for download work, while at most two downloads run at
        // once.
        DownloadManager(androidContext(), get<DatabaseProvider>(), get<Cache>(), get<DataSource.Factory>(), Executors.newFixedThreadPool(6))
            .apply { maxParallelDownloads = 2 }
    }
    single {
        // Extension renderer mode 2 is DefaultRenderersFactory's EXTENSION_RENDERER_MODE_PREFER.
        // The other arguments are resolved from this module by their parameter types.
        DownloadTracker(androidContext(), get(), DefaultRenderersFactory(androidContext()).setExtensionRendererMode(2), get(), get())
    }
}
