package cc.frontrow.creator.navigation

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant
import signin.SignInRequest

/** Where a screen's action leads: here, one of the bottom sheets the details screen shows. */
sealed interface NavDestination

/** A bottom sheet over the current screen. */
sealed interface BottomSheetDestination : NavDestination

/** The upgrade prompt as it stands for the viewer (sign in as a guest, the membership options once signed in). */
data object DefaultBottomSheetDestination : BottomSheetDestination

/** Sign in first; the [request] names the content to come back to. */
data class SignInBottomSheetDestination(val showUpgradeAfter: Boolean, val request: SignInRequest) : BottomSheetDestination

/** The membership options that unlock [contentId]. */
data class UpgradeBottomSheetDestination(val contentId: String, val contentType: ContentType) : BottomSheetDestination

/** Log in or sign up, worded for a guest or for a signed-in viewer ([variant]). */
data class AuthenticationBottomSheetDestination(val variant: AuthenticationModalVariant) : BottomSheetDestination
