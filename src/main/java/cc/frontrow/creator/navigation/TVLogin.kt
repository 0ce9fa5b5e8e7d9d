/*
 * Navigation UI state holding an optional code and device id.
 */
package cc.frontrow.creator.navigation

data class TVLogin(
    val code: String?,
    val deviceId: String?
) : NavigationUiState
