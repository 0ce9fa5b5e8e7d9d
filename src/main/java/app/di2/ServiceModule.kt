package app.di2

import cc.frontrow.creator.data.download.DownloadTracker
import app.media.datasource.DataSourceFactory
import org.koin.core.module.dsl.named
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import profile.NavigationArgs
import profile.ProfileProvider
import settings.SettingsRepository
import viewmodel.ViewModelHolder

val serviceModule = module {
    singleOf(::ProfileProvider)
    singleOf(::ViewModelHolder)
    singleOf(::SettingsRepository)
    // This named binding and the unnamed one below are separate singletons; callers get one or the
    // other by whether they ask for the qualifier.
    singleOf(::DataSourceFactory) { named("http data source factory") }
    singleOf(::DataSourceFactory)
    singleOf(::NavigationArgs)
    singleOf(::DownloadTracker)
}
