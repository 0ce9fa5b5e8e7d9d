/*
 * Navigation UI state holding a login flag, a TV-login flag and a NavigationHost value.
 */
package cc.frontrow.creator.navigation

data class Authorization(
    val isLogin: Boolean,
    val postAuthNavStrategy: NavigationHost,
    val isTvLogin: Boolean
) : NavigationUiState
