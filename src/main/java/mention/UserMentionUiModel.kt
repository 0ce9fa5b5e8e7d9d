/*
 * Pairs a mentioned user's id with a name; equality compares both fields.
 */
package mention

data class UserMentionUiModel(val id: String, val name: String)
