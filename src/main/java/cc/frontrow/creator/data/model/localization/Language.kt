/*
 * Value type bundling a language's name, display name and code.
 */
package cc.frontrow.creator.data.model.localization

data class Language(
    val name: String,
    val displayName: String,
    val code: String
)
