/*
 * Signs the user out by delegating to the view model's logout use case.
 */
package cc.frontrow.creator.ui.main

suspend fun MainViewModel.onLogout() {
    logoutUseCase.logout()
}
