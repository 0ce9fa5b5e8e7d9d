/*
 * Builds the app's navigation graph as one composable: a NavHost whose destinations cover
 * onboarding, home, content items, containers, shorts and their editor, tags, upload failures,
 * auth, TV sign-in, downloads, settings, feature flags and full-page extensions, plus the sheets
 * and snackbar host drawn over them. Every screen's callbacks go through one shared
 * NavigationActions, built once per NavHostController, and each callback is given the entry it
 * came from. Screens hand data forward through route query arguments and hand results back through
 * the previous entry's savedStateHandle, as the tag screen does for the editor. NavHostViewModel
 * supplies the start destination, the auth and TV-login gates, and the state flows for the age and
 * upsell sheets. The settings screens share the snackbar state, so a message shown as a screen
 * pops stays visible.
 */
package cc.frontrow.creator.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import cc.frontrow.creator.navigation.routes.ExtensionsWebViewRoute
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.primaryHost
import cc.frontrow.creator.ui.admin.shorteditor.BaseShortVideoEditorViewModel
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreen
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreenParams
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import cc.frontrow.creator.ui.admin.shorteditor.LocalShortScreen
import app.player.VideoPlayerViewModel
import cc.frontrow.creator.ui.admin.tag.AddTagScreen
import cc.frontrow.creator.ui.admin.tag.AddTagViewModel
import cc.frontrow.creator.ui.admin.uploadfailed.ShortUploadFailedScreen
import cc.frontrow.creator.ui.admin.uploadfailed.UploadFailedViewModel
import cc.frontrow.creator.ui.player.shorts.ShortsScreen
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementBottomSheet
import cc.frontrow.creator.ui.common.bottomsheet.UpsellPromptBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import cc.frontrow.creator.ui.authentication.reset.ResetPasswordScreen
import cc.frontrow.creator.ui.authentication.sso.SSOAuthType
import cc.frontrow.creator.ui.authentication.sso.SsoAuthScreen
import cc.frontrow.creator.ui.authentication.signin.SignInScreen
import cc.frontrow.creator.ui.authentication.signup.SignUpScreen
import cc.frontrow.creator.ui.downloads.DownloadsScreen
import cc.frontrow.creator.ui.downloads.details.DownloadDetailsScreen
import cc.frontrow.creator.ui.extension.fullscreen.FullscreenScreen
import cc.frontrow.creator.ui.feature_flags.FeatureFlagsScreenComposable
import cc.frontrow.creator.ui.home.HomeScreen
import cc.frontrow.creator.ui.onboarding.OnboardingScreen
import tracking.LocalUserSession
import java.net.URL
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.model.video.VideoStatus
import cc.frontrow.creator.data.model.video.VideoStyleType
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.ui.page.item.PageItemScreen
import cc.frontrow.creator.ui.settings.SettingsMenuScreen
import cc.frontrow.creator.ui.settings.general.GeneralSettingsScreen
import cc.frontrow.creator.ui.settings.membership.MembershipSettingsScreen
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelMembershipScreen
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships.ChangeMembershipListScreen
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanScreen
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanViewModel
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.ui.settings.password.ChangePasswordScreen
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsScreen
import cc.frontrow.creator.ui.tvlogin.TVLoginNavGraph
import cc.frontrow.creator.ui.settings.purchases.screens.history.PurchaseHistoryScreen
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackBarHostState
import cc.frontrow.creator.ui_components.composable.snackbar.rememberDefaultSnackbarHostState
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackbarHost
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun CreatorNavHost(modifier: Modifier = Modifier,
    navController: NavHostController,
    navHostViewModel: NavHostViewModel = koinViewModel(),
) {
    // Remembered with navController as the key, so a different controller gets fresh actions and
    // recompositions reuse the same instance.
    val actions = remember(navController) { NavigationActions(navController) }
    // This host string feeds every deep-link list below, so links are matched against it rather
    // than against a fixed domain.
    val primaryDomainHost = primaryHost(LocalContext.current)
    val context = LocalContext.current
    // Created here, outside the NavHost, so that a settings screen can post a message and pop
    // without the snackbar being removed with it.
    val snackBarState = rememberDefaultSnackbarHostState()
    // The Box lets the snackbar host draw over whichever destination is current.
    // The screens draw on the scheme's background (their texts are the scheme's onBackground).
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // The start destination is read from onboardingComplete in getStartDestination, so a user
        // who finished onboarding lands straight on "home".
        NavHost(
            navController = navController,
            startDestination = getStartDestination(navHostViewModel),
            modifier = modifier,
        ) {
            // Completing onboarding first records it in the view model and only then navigates, so
            // a later start reads onboardingComplete as true; the back and next callbacks differ
            // only in the first flag passed to actionToLoginOrSignup.
            noTransitionComposable(
                route = "onboarding",
            ) { navBackStackEntry ->
                OnboardingScreen(
                    onOnboardingComplete = {
                        navHostViewModel.completeOnboarding()
                        actions.onboardingNext(navBackStackEntry)
                    },
                    onBack = { actions.actionToLoginOrSignup(navBackStackEntry, true, true) },
                    onNext = { actions.actionToLoginOrSignup(navBackStackEntry, false, true) },
                )
            }

            // The nullable page argument defaults to "home", so a plain "home" route and a
            // content-page deep link without a page both resolve to the same destination.
            noTransitionComposable(
                route = "home",
                arguments = listOf(navArgument("page") { type = NavType.StringType; nullable = true; defaultValue = "home" }),
                deepLinks = DeepLinksHelper.contentPageDeepLinks(primaryDomainHost),
            ) { navBackStackEntry ->
                // Type 0 opens the upload-failed screen of a short whose upload failed.
                val navigator = remember(navController) { NavRouteHandler(navController, 0) }
                // Content clicks pass their ready-made route string to navigateTo; URLs are opened
                // with an ACTION_VIEW intent, which leaves the choice of handler to the system.
                HomeScreen(
                    onContentClick = { route -> actions.navigateTo(navBackStackEntry, route) },
                    onOpenUrl = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                    navigator = navigator,
                )
            }

            // Only contentId and contentType appear in the route; channelId and position are
            // declared nullable, so the entry is still valid when they are absent, as they are
            // after a plain navigateTo with just the two ids.
            slideUpTransitionComposable(
                route = "pageItem?contentId={contentId}&contentType={contentType}",
                arguments = listOf(
                    navArgument("contentId") {},
                    navArgument("contentType") {},
                    navArgument("channelId") { nullable = true },
                    navArgument("position") { nullable = true },
                ),
                deepLinks = DeepLinksHelper.contentItemDeepLinks(primaryDomainHost),
            ) { navBackStackEntry ->
                PageItemScreen(
                    onBackClick = { actions.pageItemBack(navBackStackEntry) },
                    onLoginClick = { actions.navigateTo(navBackStackEntry, "auth?isLogin=true") },
                    onSignupClick = { actions.navigateTo(navBackStackEntry, "auth?isLogin=false") },
                    // The up next replaces the item that ended.
                    onRecommendedVideoClicked = { id, type -> actions.actionToPageItem(navBackStackEntry, id, type, true) },
                )
            }

            // The content URI is passed Uri.encode'd by the downloads screen, so a value holding
            // slashes or a question mark stays one query value and is decoded back here.
            slideUpTransitionComposable(
                route = "download_details?contentUri={contentUri}",
                arguments = listOf(navArgument("contentUri") {}),
            ) { navBackStackEntry ->
                DownloadDetailsScreen(
                    onBackClick = { actions.downloadDetailsBack(navBackStackEntry) },
                )
            }

            // Both id and title are required arguments; the title may still come back null from
            // the bundle, while a missing id falls back to an empty string below.
            noTransitionComposable(
                route = "page_container_details?id={id}&title={title}",
                arguments = listOf(
                    navArgument("id") {},
                    navArgument("title") {},
                ),
            ) { navBackStackEntry ->
                val toUploadFailed = remember(navController) { NavRouteHandler(navController, 0) }
                // The screen's clicks are tracked as the container content's.
                LocalUserSession(ButtonScreen.CONTAINER_CONTENT) {
                    // With isReadOnly false, the container's items are clickable, and each click
                    // goes through the content lambda that picks between the upload-failed screen
                    // and the item page.
                    ContainerRoute(
                        title = navBackStackEntry.arguments?.getString(PAGE_CONTAINER_TITLE),
                        contentId = navBackStackEntry.arguments?.getString(PAGE_CONTAINER_ID).orEmpty(),
                        isReadOnly = false,
                        // A short whose upload failed opens the upload-failed screen on it and this container.
                        content = { containerId, item ->
                            if (item is Video && item.styleType == VideoStyleType.VERTICAL && item.status == VideoStatus.ERROR) {
                                // The handler is invoked with this entry, the short's id, the
                                // container id and its thumbnail parsed as a URL; runCatching
                                // turns a malformed thumbnail string into null instead of a crash.
                                // Other items get a pageItem route built from their raw id and
                                // content type.
                                toUploadFailed(navBackStackEntry, item.id, containerId, item.thumbnailUrl?.let { runCatching { URL(it) }.getOrNull() })
                            } else actions.navigateTo(navBackStackEntry, "pageItem?contentId=${item.id}&contentType=${item.contentType}")
                        },
                        context = context,
                        navigationActions = actions,
                        navBackStackEntry = navBackStackEntry,
                    )
                }
            }

            // containerId is nullable, so shorts opened outside a container still match; editing a
            // short pushes the editor route that ShortVideoEditorRoute.build makes from the
            // screen's arguments.
            noTransitionComposable(
                route = "vertical_videos_screen?contentId={contentId}&containerId={containerId}",
                arguments = listOf(navArgument("contentId") {}, navArgument("containerId") { nullable = true }),
            ) { navBackStackEntry ->
                ShortsScreen(
                    contentId = navBackStackEntry.arguments?.getString("contentId").orEmpty(),
                    containerId = navBackStackEntry.arguments?.getString("containerId"),
                    onBackClick = { actions.actionUp(navBackStackEntry) },
                    onEditShort = { args -> actions.navigateTo(navBackStackEntry, ShortVideoEditorRoute.build(args)) },
                )
            }

            // The editor's tag button sends its current tags joined by spaces and Uri.encode'd;
            // for example, ["cat","dog"] becomes "cat%20dog", which the tag screen decodes and
            // splits back into two tags.
            slideUpTransitionComposable(
                route = ShortVideoEditorRoute.fullPath,
                arguments = ShortVideoEditorRoute.navigationArguments,
            ) { navBackStackEntry ->
                // A content id edits that short; without one a new short is made from the video.
                val args = ShortVideoEditorRoute.extractArguments(navBackStackEntry.arguments)
                // When extractArguments returns null, all three view model parameters are null;
                // the parameters only take effect when this entry has no editor view model yet, so
                // later recompositions reuse the first instance.
                val viewModel = koinViewModel<BaseShortVideoEditorViewModel>(parameters = { parametersOf(args?.videoUri, args?.contentId, args?.containerId) })
                // The tags that the tag screen hands back replace the editor's tags.
                val tags by navBackStackEntry.savedStateHandle.getStateFlow<Array<String>?>("tags", null).collectAsStateWithLifecycle()
                // The effect reruns each time the saved array changes and skips the initial null.
                // Because the key stays in the handle after it is set, a recreated editor replays
                // the last returned tags into its state.
                LaunchedEffect(tags) { tags?.let { viewModel.updateEditorState(tags = it.toList()) } }
                // The other version's editor screen around the built ShortEditorForm: media pickers, the
                // visibility, tier and container sheets, the discard dialog and the edited short's menu.
                SharedTransitionScope { _ ->
                    ShortVideoEditorScreen(
                        viewModel = viewModel,
                        params = ShortVideoEditorScreenParams(
                            goBack = { actions.actionUp(navBackStackEntry) },
                            onPlayVideo = { uri -> actions.navigateTo(navBackStackEntry, "local_short?videoUri=" + Uri.encode(uri)) },
                            onAddTag = { current -> actions.navigateTo(navBackStackEntry, "add_tag?tags=" + Uri.encode(current.joinToString(" "))) },
                            sharedTransitionScope = this,
                            animatedVisibilityScope = this@slideUpTransitionComposable,
                        ),
                    )
                }
            }

            // Only videoUri is read here; the nullable contentId is matched by the route but not
            // passed on.
            noTransitionComposable(
                route = "local_short?videoUri={videoUri}&contentId={contentId}",
                arguments = listOf(navArgument("videoUri") {}, navArgument("contentId") { nullable = true }),
            ) { navBackStackEntry ->
                val videoUri = Uri.parse(navBackStackEntry.arguments?.getString("videoUri").orEmpty())
                // The player view model is built from the parsed URI; a missing argument becomes
                // Uri.parse of an empty string rather than a null URI.
                LocalShortScreen(
                    viewModel = koinViewModel<VideoPlayerViewModel>(parameters = { parametersOf(videoUri) }),
                    onBack = { actions.actionUp(navBackStackEntry) },
                )
            }

            // The tags argument is nullable, so an editor with no tags can open this screen with
            // an empty or absent value.
            slideUpTransitionComposable(
                route = "add_tag?tags={tags}",
                arguments = listOf(navArgument("tags") { nullable = true }),
            ) { navBackStackEntry ->
                // The tags come space-separated; a blank value is no tag.
                val tags = navBackStackEntry.arguments?.getString("tags").orEmpty().let { if (it.isBlank()) emptyList() else it.split(" ") }
                // The chosen tags are written to the previous entry's savedStateHandle before
                // popping, because after actionUp the previous entry would no longer be the
                // editor. The editor's "tags" flow then picks them up.
                AddTagScreen(
                    viewModel = koinViewModel<AddTagViewModel>(parameters = { parametersOf(tags) }),
                    onDismiss = { chosen ->
                        navController.previousBackStackEntry?.savedStateHandle?.set("tags", chosen.toTypedArray())
                        actions.actionUp(navBackStackEntry)
                    },
                )
            }

            // Only contentId is required; containerId and thumbnailUri arrive nullable and are
            // read as plain strings below.
            slideUpTransitionComposable(
                route = "short_upload_failed?contentId={contentId}&containerId={containerId}&thumbnailUri={thumbnailUri}",
                arguments = listOf(
                    navArgument("contentId") {},
                    navArgument("containerId") { nullable = true },
                    navArgument("thumbnailUri") { nullable = true },
                ),
            ) { navBackStackEntry ->
                val contentId = navBackStackEntry.arguments?.getString("contentId").orEmpty()
                // The container id is carried through unchanged, so the editor opened from here
                // saves the replaced short back into the same container.
                val containerId = navBackStackEntry.arguments?.getString("containerId")
                // Kept as a string here and turned into a URL below, where a malformed value
                // becomes null.
                val thumbnailUri = navBackStackEntry.arguments?.getString("thumbnailUri")
                // Clicks on this screen are tracked under the upload-failed screen rather than the
                // screen that opened it.
                LocalUserSession(ButtonScreen.SHORT_UPLOAD_FAILED) {
                    // The view model is made from the short's id alone; the result callback pairs
                    // the newly picked URI with the same content id, so the editor edits the
                    // existing short rather than making a new one.
                    ShortUploadFailedScreen(
                        viewModel = koinViewModel<UploadFailedViewModel>(parameters = { parametersOf(contentId) }),
                        url = thumbnailUri?.let { runCatching { URL(it) }.getOrNull() },
                        // The video picked again replaces the short's video in the editor.
                        onResult = { uri -> actions.navigateTo(navBackStackEntry, ShortVideoEditorRoute.build(ShortVideoEditorRoute.Arguments(uri, contentId, containerId))) },
                        onClose = { actions.actionUp(navBackStackEntry) },
                    )
                }
            }

            // The auth and reset-password destinations are added to this same graph, so any screen
            // can navigate to an "auth?..." route.
            authGraph(actions, navController, context, primaryDomainHost, navHostViewModel)
            // The TV sign-in destination depends on the auth route above, which it pushes when a
            // guest opens a TV link.
            tvLoginDestination(actions, navController, navHostViewModel, primaryDomainHost)

            // The settings destinations share the snackbar state created outside the NavHost, so
            // their messages outlive the screens that post them.
            settingsGraph(actions, navController, context, snackBarState)
            noTransitionComposable(
                route = "downloads",
            ) { navBackStackEntry ->
                DownloadsScreen(
                    onBackClick = { actions.downloadsBack(navBackStackEntry) },
                    onItemClick = { uri -> actions.navigateTo(navBackStackEntry, "download_details?contentUri=${Uri.encode(uri)}") },
                )
            }

            // The feature-flag view model is resolved from Koin with no parameters and scoped to
            // this entry.
            noTransitionComposable(
                route = "feature_flags",
            ) { navBackStackEntry ->
                FeatureFlagsScreenComposable(
                    featureFlagsViewModel = koinViewModel(),
                    onNavUp = { actions.actionUp(navBackStackEntry) },
                )
            }
            // The channel's full-page extension (a page's web view), opened by route or app link.
            noTransitionComposable(
                route = ExtensionsWebViewRoute.fullPath,
                arguments = ExtensionsWebViewRoute.navigationArguments,
                deepLinks = ExtensionsWebViewRoute.deepLinks(primaryDomainHost),
            ) { navBackStackEntry ->
                val pageId = ExtensionsWebViewRoute.extractArguments(navBackStackEntry.arguments)?.pageId
                // Keyed by pageId, so each page id gets its own view model instance rather than
                // sharing one for the class.
                FullscreenScreen(
                    onBack = { actions.actionUp(navBackStackEntry) },
                    viewModel = koinViewModel(key = pageId) { parametersOf(pageId) },
                )
            }
        }
        // After sign-in, a user whom the channel's age requirement blocks is asked for a birthday.
        val ageRequirementShown by navHostViewModel.ageRequirementShown.collectAsStateWithLifecycle()
        // Keyed on the flow's value, so each new value from the view model resets local
        // visibility. For example, the flow emits true and the sheet shows; dismissing sets only
        // the local flag to false, so it stays hidden while the flow stays true, and shows again
        // only after the flow goes false and then true.
        var ageSheetVisible by remember(ageRequirementShown) { mutableStateOf(ageRequirementShown) }
        if (ageSheetVisible) {
            // The background image comes from the view model's birthDate and may be null when that
            // is null.
            AgeRequirementBottomSheet(navHostViewModel.birthDate?.backgroundImage, onDismissRequest = { ageSheetVisible = false })
        }
        // An upsell link's sheet, over the screens until it is dismissed.
        navHostViewModel.upsellSheet.collectAsStateWithLifecycle().value?.let { upsell ->
            UpsellPromptBottomSheet(upsellId = upsell.id, sheetState = rememberModalBottomSheetState(), onDismiss = { navHostViewModel.upsellSheet.value = null })
        }
        // Drawn after the NavHost in the Box, so it sits above the destinations, centred at the
        // top below the status bar plus the theme's xLarge spacing.
        DefaultSnackbarHost(
            Modifier
                .statusBarsPadding()
                .padding(top = MaterialTheme.spacing.xLarge)
                .align(Alignment.TopCenter),
            snackBarState,
        )
    }
}

/**
 * Holds the combined sign-in/sign-up destination and the reset-password destination; both use the
 * auth transition.
 */
private fun NavGraphBuilder.authGraph(
    actions: NavigationActions,
    navController: NavController,
    context: Context,
    primaryDomainHost: String,
    navHostViewModel: NavHostViewModel,
) {
    // Both flags are booleans defaulting to false, so a bare "auth" route opens sign-up and closes
    // the flow after login instead of going home.
    authTransitionComposable(
        route = "auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}",
        arguments = listOf(
            navArgument("isLogin") { type = NavType.BoolType; defaultValue = false },
            navArgument("navigateHomeOnLogin") { type = NavType.BoolType; defaultValue = false },
        ),
        deepLinks = DeepLinksHelper.authDeepLinks(primaryDomainHost),
    ) { navBackStackEntry ->
        val isLogin = navBackStackEntry.arguments?.getBoolean("isLogin")
        // Recomputed on every composition from the deep link below; a link whose path is "/login"
        // forces the login form even when isLogin is false.
        var isWebLogin = false
        val navigateHomeOnLogin =
            navBackStackEntry.arguments?.getBoolean("navigateHomeOnLogin") ?: false
        // True when the entry underneath is also the auth destination; the switch action then pops
        // back to it instead of pushing another auth screen on top.
        val isAuthRoute = navController.previousBackStackEntry?.destination?.route ==
            "auth?isLogin={isLogin}&navigateHomeOnLogin={navigateHomeOnLogin}"

        // Intent of the deep link that opened this destination, if any
        val deepLinkData = navBackStackEntry.arguments?.let {
            // From API 33 the class-typed getParcelable is used; older versions need the
            // deprecated untyped call. Both read the intent that the Navigation library stores
            // under this key for an entry opened by a deep link.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                navBackStackEntry.arguments?.getParcelable(
                    "android-support-nav:controller:deepLinkIntent",
                    Intent::class.java,
                )
            } else {
                @Suppress("DEPRECATION") navBackStackEntry.arguments?.getParcelable<Intent>(
                    "android-support-nav:controller:deepLinkIntent",
                )
            }
        }

        deepLinkData?.data?.toString()?.let {
            // Example: a link with path "/login" and isLogin absent gives isLogin false but
            // isWebLogin true, so the login form or the SSO login type is shown.
            isWebLogin = it.toUri().path == "/login"
        }
        // navigateHomeOnLogin picks between going to home and just closing the auth flow back to
        // where it was opened; the TV sign-in destination passes false so the user returns to it.
        val onLoggedIn = {
            if (navigateHomeOnLogin) {
                actions.authHome(navBackStackEntry)
            } else {
                actions.authClose(navBackStackEntry)
            }
        }
        // Outside the stacked case, the switch pushes the opposite form: sign-up (isLogin false,
        // not a web login) switches to isLogin true, and login switches to false, keeping
        // navigateHomeOnLogin.
        val onSwitchClick = {
            if (isAuthRoute) {
                actions.authBack(navBackStackEntry)
            } else {
                actions.authSwitch(
                    navBackStackEntry = navBackStackEntry,
                    isLogin = !(isLogin == true || isWebLogin),
                    navigateHomeOnLogin = navigateHomeOnLogin,
                )
            }
        }
        // Skipping and closing the SSO screen share this, so both leave the auth flow without
        // going home.
        val onCloseFlowClick = { actions.authClose(navBackStackEntry) }

        // With single sign-on offered, the providers come first; "Continue with email" goes on to the e-mail forms.
        var withEmail by rememberSaveable { mutableStateOf(false) }
        // withEmail is saveable, so after choosing email the forms stay shown across configuration
        // changes; shouldShowSSO is asked again on each composition while withEmail is false.
        if (!withEmail && navHostViewModel.shouldShowSSO()) {
            // The SSO type follows the same login test as the form choice below, so SSO and the
            // e-mail forms agree on login versus register.
            val authType = if (isLogin == true || isWebLogin) SSOAuthType.LOGIN else SSOAuthType.REGISTER
            SsoAuthScreen(
                modifier = Modifier,
                onNavToLogin = { withEmail = true },
                onNavToRegister = { withEmail = true },
                onClose = onCloseFlowClick,
                onLoginCompleted = onLoggedIn,
                ssoViewModel = koinViewModel { parametersOf(authType) },
                onAncillaryStarted = { _, _ -> withEmail = true },
            )
        } else if (isLogin == true || isWebLogin) {
            // Reached when SSO is skipped or chosen away from and the request is a login; a
            // successful sign-in goes through onLoggedIn, and signInNext handles the separate next
            // step.
            SignInScreen(
                onSignInBack = { actions.signInBack(navBackStackEntry) },
                isAuthRoute = isAuthRoute,
                onNavigateNext = { actions.signInNext(navBackStackEntry) },
                onNavigateSkip = onCloseFlowClick,
                onNavigateSignUp = onSwitchClick,
                onNavigateHomeOnLogin = onLoggedIn,
            )
        } else {
            // A completed sign-up takes the same onLoggedIn path as sign-in, so
            // navigateHomeOnLogin decides where both end up.
            SignUpScreen(
                isAuthRoute = isAuthRoute,
                onSignUpBack = { actions.signUpBack(navBackStackEntry) },
                onNavigateSkip = onCloseFlowClick,
                onNavigateSignIn = onSwitchClick,
                onNavigateNext = onLoggedIn,
                onOpenUrl = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
            )
        }
    }
    // Kept in the auth graph with the same transition; its back and submit both leave through
    // NavigationActions.
    authTransitionComposable(
        route = "reset_password",
    ) { navBackStackEntry ->
        ResetPasswordScreen(
            onPasswordResetBack = { actions.resetBack(navBackStackEntry) },
            onPasswordResetSubmit = { actions.resetNext(navBackStackEntry) },
        )
    }
}

/**
 * A TV's sign-in link (behind the "tv-auth" flag): a signed-in user confirms the TV's code; a guest
 * signs in first and comes back to it, and leaves it if they come back still a guest.
 */
private fun NavGraphBuilder.tvLoginDestination(
    actions: NavigationActions,
    navController: NavController,
    navHostViewModel: NavHostViewModel,
    primaryDomainHost: String,
) {
    // Code and device id are nullable so the destination matches even when a link lacks them; they
    // are read only once the user is signed in and the flag is on.
    slideUpTransitionComposable(
        route = "tvlogin?code={code}&deviceId={deviceId}",
        arguments = listOf(navArgument("code") { nullable = true }, navArgument("deviceId") { nullable = true }),
        deepLinks = DeepLinksHelper.tvLoginDeepLinks(primaryDomainHost),
    ) { navBackStackEntry ->
        val enabled by produceState<Boolean?>(null) { value = navHostViewModel.isTvAuthEnabled() }
        // Used as a plain Boolean below: false means a guest.
        val signedIn by navHostViewModel.userProfileState.collectAsStateWithLifecycle()
        // Saveable so the fact that sign-in was already requested survives the trip to the auth
        // screen and back.
        var askedToSignIn by rememberSaveable { mutableStateOf(false) }
        when {
            // Nothing is drawn until the flag check returns, so neither branch below acts on an
            // unknown flag.
            enabled == null -> Unit
            // Runs when the flag is off, or when a guest returns from the sign-in already asked
            // for, so the TV link is left.
            enabled == false || (!signedIn && askedToSignIn) -> LaunchedEffect(Unit) {
                // Waits until this entry is the current one again, so the pop below removes this
                // destination and not an auth screen still on top of it.
                navController.currentBackStackEntryFlow.first { it == navBackStackEntry }
                // Pops whatever is current at that moment, which the wait above makes this TV
                // entry.
                navController.popBackStack()
            }
            // Trace for a guest: enabled is true and askedToSignIn is false, so this branch marks
            // the request and pushes login; coming back signed in reaches TVLoginNavGraph, while
            // coming back still a guest hits the branch above and leaves.
            !signedIn -> LaunchedEffect(Unit) {
                // Set before navigating so that on return the still-a-guest case is told apart
                // from the first visit.
                askedToSignIn = true
                // navigateHomeOnLogin=false makes a successful login close the auth screen, which
                // lands the user back on this entry.
                navController.navigate("auth?isLogin=true&navigateHomeOnLogin=false")
            }
            else -> TVLoginNavGraph(
                Modifier,
                TVLogin(navBackStackEntry.arguments?.getString("code"), navBackStackEntry.arguments?.getString("deviceId")),
                rememberNavController(),
                onSuccess = { actions.actionUp(navBackStackEntry) },
            )
        }
    }
}

/**
 * The settings screens, built into the same graph; general settings and the membership cancel
 * screen show their results in the shared snackbar.
 */
private fun NavGraphBuilder.settingsGraph(
    actions: NavigationActions,
    navController: NavController,
    context: Context,
    snackBarState: DefaultSnackBarHostState,
) {
    // Most menu choices go through named NavigationActions methods; purchase history is pushed by
    // route string.
    noTransitionComposable(
        route = "settings_menu",
    ) { navBackStackEntry ->
        SettingsMenuScreen(
            onProfileSelect = { actions.menuProfile(navBackStackEntry) },
            onGeneralSelect = { actions.menuGeneral(navBackStackEntry) },
            onPasswordSelect = { actions.menuPassword(navBackStackEntry) },
            onMembershipSelect = { actions.menuMembership(navBackStackEntry) },
            onPurchaseHistorySelect = { actions.navigateTo(navBackStackEntry, "purchase_history") },
            onBackClick = { actions.menuBack(navBackStackEntry) },
        )
    }
    // A successful save hands the message to generalSnack along with this entry and the shared
    // snackbar state.
    noTransitionComposable(
        route = "general_settings",
    ) { navBackStackEntry ->
        GeneralSettingsScreen(
            onBackClick = { actions.generalBack(navBackStackEntry) },
            onSuccessfulSave = { message ->
                actions.generalSnack(
                    snackBarState = snackBarState,
                    navBackStackEntry = navBackStackEntry,
                    message = message,
                )
            },
        )
    }
    // Leaves only through passwordBack.
    noTransitionComposable(
        route = "change_password",
    ) { navBackStackEntry ->
        ChangePasswordScreen(
            onBackClick = { actions.passwordBack(navBackStackEntry) },
        )
    }
    // The navigation icon goes back through profileBack.
    noTransitionComposable(
        route = "profile_settings",
    ) { navBackStackEntry ->
        ProfileSettingsScreen(
            onNavIconClick = { actions.profileBack(navBackStackEntry) },
        )
    }
    // The plan-details button pushes the membership list.
    noTransitionComposable(
        route = "membership",
    ) { navBackStackEntry ->
        MembershipSettingsScreen(
            onBackClick = { actions.membershipBack(navBackStackEntry) },
            onPlanDetailsClick = { actions.navigateTo(navBackStackEntry, "change_membership_list") },
        )
    }
    // The details route is built from the plan id and the period's raw value; cancelling pushes
    // the cancel screen.
    noTransitionComposable(
        route = "change_membership_list",
    ) { navBackStackEntry ->
        ChangeMembershipListScreen(
            onBack = { actions.actionUp(navBackStackEntry) },
            onNavigateToChangeMembership = { period, plan ->
                actions.navigateTo(navBackStackEntry, "change_membership_details?selectedPlan=${plan.id}&membershipPeriod=${period.rawValue}")
            },
            onNavigateToCancelMembership = { actions.navigateTo(navBackStackEntry, "change_membership_cancel") },
        )
    }
    // Both arguments default to an empty string, so the screen still opens, and passes empty
    // values to its view model, when either is missing.
    noTransitionComposable(
        route = "change_membership_details?selectedPlan={selectedPlan}&membershipPeriod={membershipPeriod}",
        arguments = listOf(
            navArgument("selectedPlan") { type = NavType.StringType; defaultValue = "" },
            navArgument("membershipPeriod") { type = NavType.StringType; defaultValue = "" },
        ),
    ) { navBackStackEntry ->
        val selectedPlan = navBackStackEntry.arguments?.getString("selectedPlan").orEmpty()
        // The same empty-string fallback applies when the bundle itself is null.
        val period = navBackStackEntry.arguments?.getString("membershipPeriod").orEmpty()
        // Subscribing and backing out both pop this screen; the alert state is remembered per
        // composition of this entry.
        ChangePlanScreen(
            viewModel = koinViewModel<ChangePlanViewModel>(parameters = { parametersOf(selectedPlan, period) }),
            onBack = { actions.actionUp(navBackStackEntry) },
            onSubscribe = { actions.actionUp(navBackStackEntry) },
            alertHostState = rememberFrontrowAlertState(),
        )
    }
    noTransitionComposable(
        route = "change_membership_cancel",
    ) { navBackStackEntry ->
        val activity = LocalContext.current
        // The result is untyped: the "cancel_plan" string opens the subscriptions page and stays
        // on this screen, an AlertVisuals is shown as a snackbar and pops, and any other result
        // only pops.
        CancelMembershipScreen(
            onClose = { result ->
                if (result == "cancel_plan") {
                    // A plan bought in the store is cancelled on the store's subscriptions page.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")))
                } else {
                    (result as? AlertVisuals)?.let { snackBarState.show(CreatorSnackbarVisuals(it.message, it.duration, background = it.background, iconResId = it.iconResId)) }
                    // Popped after the snackbar is posted; because the host lies outside the
                    // NavHost, the message stays on screen after this entry is gone.
                    actions.actionUp(navBackStackEntry)
                }
            },
        )
    }
    noTransitionComposable(
        route = "purchase_history",
    ) { navBackStackEntry ->
        PurchaseHistoryScreen(
            onBackClick = { actions.actionUp(navBackStackEntry) },
        )
    }
}

/**
 * Read when the NavHost is composed: true gives "home", false gives "onboarding".
 */
private fun getStartDestination(navHostViewModel: NavHostViewModel) =
    if (navHostViewModel.onboardingComplete) {
        "home"
    } else {
        "onboarding"
    }
