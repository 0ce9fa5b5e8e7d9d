/*
 * Bundles a language's name, display name and Locale as one value.
 */
package language

import java.util.Locale

data class Language(
    val name: String,
    val displayName: String,
    val locale: Locale,
)
