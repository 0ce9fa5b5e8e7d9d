/*
 * Models the entries of the video settings menu as a sealed hierarchy. Each subclass fixes its own
 * title string and icon drawable through the base constructor and carries the options that entry
 * offers.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cc.frontrow.creator.R
import cc.frontrow.creator.media.entities.PlayerLanguageFormat
import cc.frontrow.creator.media.entities.PlayerVideoFormat

/**
 * 配置項目屬性。當前包括：
 *
 * 視頻解析度、語言、播放速度
 */
internal sealed class SettingsItem(@StringRes val title: Int, @DrawableRes val icon: Int) {
    /**
     * As a data class, two Resolution items are equal when their format lists have equal contents.
     */
    data class Resolution(val videoFormat: List<PlayerVideoFormat>) : SettingsItem(
        R.string.video_resolution_label,
        R.drawable.ic_resolution
    )

    data class AudioLanguage(val languageFormat: List<PlayerLanguageFormat>) : SettingsItem(
        R.string.video_language_label,
        R.drawable.ic_audio_language
    )

    /**
     * selectedValue is the current speed, and playbackSpeed is the list of speeds offered.
     */
    data class PlaybackSpeed(val selectedValue: Float, val playbackSpeed: List<Float>) : SettingsItem(
        R.string.video_playback_speed_title_label,
        R.drawable.ic_playback_speed
    )
}
