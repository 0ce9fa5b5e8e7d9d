/*
 * Koin module that provides the media player and its settings view model.
 */
package cc.frontrow.creator.media.di

import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.ui.player.components.content.video.settings.MediaPlayerSettingsViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val playerModule =
    module {
        // It is declared as a factory rather than a single, so each get() builds a new
        // MediaPlayerImpl with the app context and an injected data source factory.
        factory<MediaPlayer> { MediaPlayerImpl(androidContext(), dataSourceFactory = get()) }
        // The video settings' view model, which tracks the settings' screens.
        viewModel { MediaPlayerSettingsViewModel(get()) }
    }
