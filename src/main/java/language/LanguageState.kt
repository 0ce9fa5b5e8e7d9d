/*
 * Holds the selected language and the picker flag; DEFAULT has the picker off.
 */
package language

internal data class LanguageState(
    val selectedLanguage: String,
    val shouldShowLanguagePicker: Boolean,
) {
    companion object {
        val DEFAULT = LanguageState("", false)
    }
}
