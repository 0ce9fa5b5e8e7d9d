/*
 * Builds a PlayerLanguageFormat from a Format's id, label and language. It marks the format as the
 * default by matching its id against the selected language, or by asking the MediaPlayerImpl when
 * no language is selected.
 */
package cc.frontrow.creator.media

import androidx.media3.common.Format

import cc.frontrow.creator.media.entities.PlayerLanguageFormat

internal class MediaPlayerImplGetLanguageFormatsClosure4(
    private val selectedLanguage: String?,
    private val impl: MediaPlayerImpl,
) : (Format) -> PlayerLanguageFormat {
    override fun invoke(format: Format): PlayerLanguageFormat {
        // Throws if the id, label or language is null.
        val languageId = format.id!!
        val languageName = format.label!!
        val languageCode = format.language!!
        val isDefaultLanguage =
            if (selectedLanguage != null) {
                selectedLanguage == format.id
            } else {
                impl.isDefault(format)
            }

        return PlayerLanguageFormat(isDefaultLanguage, languageName, languageCode, languageId)
    }

}
