/*
 * Turns an incoming intent's URI into an in-app action and carries it out. The URI is first
 * rewritten by transformVanityDeeplink on the IO dispatcher. Its path is then matched against
 * known routes, where login state and feature flags decide between a direct action, a login prompt
 * that carries a follow-up action, or a no-op. When no action is found, the rewritten URI goes to
 * the navigation controller and then to the external browser. A review-request path skips all of
 * this routing. The function suspends for the rewrite, so it must run inside a coroutine.
 */
package cc.frontrow.creator

import Ib.b_2
import action.ProductNavAction
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.util.toUri
import cc.frontrow.creator.domain.usecases.PurchaseInAppProductUseCase
import cc.frontrow.creator.navigation.Authorization
import cc.frontrow.creator.navigation.AuthenticationSelected
import cc.frontrow.creator.navigation.BottomSheetNavigator
import cc.frontrow.creator.navigation.BottomSheetRoute
import cc.frontrow.creator.navigation.NoOpDeeplinkAction
import cc.frontrow.creator.navigation.Subscriptions
import cc.frontrow.creator.navigation.TVLogin
import cc.frontrow.creator.navigation.Upsell
import cc.frontrow.creator.ui.details.ContentDetailsData
import com.google.android.gms.internal.atv_ads_framework.e0_2
import converters.toAndroidUri
import app.deeplink.DeepLink
import app.deeplink.DeepLinkRouter
import app.deeplink.InAppProductDeeplink
import deeplink.NoOpDeepLink
import app.deeplink.OAuthSuccessDeeplink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

@Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
suspend fun handleNewIntent(
    intent: Intent,
    activity: MainActivity
) {
    val uri = intent.data
    AppLogger.d("Handling deeplink $uri")
    // Stays null if the URI string can't be converted or the rewrite yields null. Every route then
    // resolves to null, and the fallback below is skipped as well, so nothing is opened.
    var targetPath: Uri? = uri.toString().toUri()?.let { basePath ->
        withContext(Dispatchers.IO) {
            transformVanityDeeplink(activity, basePath)
        }
    }?.toAndroidUri()

    // Branch order matters here. Exact paths are tested first, then prefixes, and the final path
    // != null branch treats every remaining path as possible content. A null result means there is
    // no specific action, which sends the URI to the navigation graph below.
    val deepLinkAction: DeepLink? = when {
        targetPath != null -> {
            // Flags and login state are read once here, so every branch below works from the same
            // snapshot.
            val isInAppPurchasesEnabled = activity.navViewModel.isInAppPurchasesEnabled()
            var isUserLoggedIn = activity.navViewModel.isUserLoggedIn.value

            val enableShortVideos = activity.navViewModel.featureFlags.flag("vertical-videos").value
            val isTvAuthFlagEnabled = activity.navViewModel.featureFlags.flag("tv-auth").value

            when {
                // Without an id query parameter this yields null, so the URI goes to the
                // navigation controller instead.
                targetPath.path == "/upsell" -> targetPath.getQueryParameter("id")?.let { Upsell(it) }

                targetPath.path == "/join" -> {
                    AuthenticationSelected(null)
                }

                targetPath.path == "/subscribe" || targetPath.path == "/subscriptions" -> {
                    // contentType is matched against each ContentType rawValue, ignoring case. An
                    // unknown or missing value leaves it null, but contentID is still passed on.
                    val contentID = targetPath.getQueryParameter("contentID")
                    val contentTypeString = targetPath.getQueryParameter("contentType")
                    val contentType = contentTypeString?.let { type ->
                        ContentType.values().firstOrNull { it.rawValue.equals(type, true) }
                    }

                    when {
                        // user is logged in and in app purchase flag is turned on
                        isInAppPurchasesEnabled && isUserLoggedIn -> {
                            Subscriptions(contentID, contentType)
                        }

                        // user isn't logged in and in app purchase flag is turned on
                        isInAppPurchasesEnabled && isUserLoggedIn.not() -> {
                            // Logged-out users get the login form, with e0_2 built from the same
                            // content ID and type as the action to continue with.
                            Authorization(isLoginForm = true, navAction = e0_2(14, contentID, contentType), isTVLogin = false)
                        }

                        // in app purchase flag is turned off
                        else -> NoOpDeeplinkAction
                    }
                }

                targetPath.path == "/settings/subscription" -> {
                    when {
                        // A logged-in user gets null here, so the URI is handed to the navigation
                        // controller.
                        isInAppPurchasesEnabled && isUserLoggedIn -> null
                        isInAppPurchasesEnabled && !isUserLoggedIn ->
                            Authorization(
                                isLoginForm = true,
                                navAction = BottomSheetNavigator(),
                                isTVLogin = false
                            )
                        else -> NoOpDeepLink
                    }
                }

                targetPath.path == "/login" -> {
                    // With in-app purchases on, the action after login is e0_2 with no content.
                    // Otherwise it is the default BottomSheetNavigator.
                    val navigationHost =
                        if (isInAppPurchasesEnabled) e0_2(14, null, null) else BottomSheetNavigator.DEFAULT
                    Authorization(isLoginForm = true, navAction = navigationHost, isTVLogin = false)
                }

                targetPath.path == "/signup" -> {
                    // Uses the same follow-up choice as /login but opens the sign-up form.
                    val navigationHost =
                        if (isInAppPurchasesEnabled) e0_2(14, null, null) else BottomSheetNavigator.DEFAULT
                    Authorization(isLoginForm = false, navAction = navigationHost, isTVLogin = false)
                }

                targetPath.path == "/inappproduct" -> {
                    val productId = targetPath.getQueryParameter("productId")
                    // With the flag off, or when logged in without a productId, this gives
                    // NoOpDeepLink. Logged in with an id starts the purchase. Logged out with an
                    // id asks for login and keeps the product in ProductNavAction.
                    when {
                        isInAppPurchasesEnabled -> {
                            when {
                                isUserLoggedIn -> {
                                    productId?.let { InAppProductDeeplink(it) } ?: NoOpDeepLink
                                }
                                productId != null -> {
                                    Authorization(isLoginForm = true, ProductNavAction(productId), isTVLogin = false)
                                }
                                else -> {
                                    NoOpDeepLink
                                }
                            }
                        }
                        else -> NoOpDeepLink
                    }
                }

                // short video deeplink -> '/short'
                targetPath.path.orEmpty().startsWith("/short") -> {
                    // With the flag on this returns null, so the navigation graph handles the
                    // short-video URI. With the flag off the link is dropped.
                    when {
                        // short video flag is turned on
                        enableShortVideos -> null
                        else -> NoOpDeepLink
                    }
                }

                // Matches both casings of the prefix. code and deviceId may be null and are passed
                // on unchanged. Logged-out users log in first, with both values kept in a
                // BottomSheetRoute.
                targetPath.path.orEmpty().let { it.startsWith("/tvlogin") || it.startsWith("/tvLogin") } -> {
                    when {
                        // tv-login flag is turned on
                        isTvAuthFlagEnabled -> {
                            AppLogger.d("uri $targetPath")
                            val code = targetPath.getQueryParameter("code")
                            val deviceId = targetPath.getQueryParameter("deviceId")
                            if (isUserLoggedIn) {
                                TVLogin(code, deviceId)
                            } else {
                                var action = BottomSheetRoute(code = code, deviceId = deviceId)
                                Authorization(isLoginForm = true, navAction = action, isTVLogin = true)
                            }
                        }
                        // tv-login deeplink is not supported
                        else -> {
                            NoOpDeepLink
                        }
                    }
                }

                targetPath.path.orEmpty().startsWith("/oauth/success") -> {
                    val provider = targetPath.getQueryParameter("provider_id")
                    val code = targetPath.getQueryParameter("code")
                    // parseBoolean gives true only for the text true, ignoring case. A missing or
                    // different value counts as an existing user.
                    val isNewUser = java.lang.Boolean.parseBoolean(targetPath.getQueryParameter("new_user"))
                    OAuthSuccessDeeplink(code, provider, isNewUser)
                }

                // content deeplink -> '/video' or '/livestream'
                targetPath.path != null -> {
                    val path = targetPath.path

                    // For example, /video/abc gives VIDEO with id abc, while
                    // /livestream?livestream_id=7 gives LIVESTREAM with id 7. The id comes from
                    // the path when text follows the slash, and otherwise from that type's query
                    // parameter.
                    var contentType: ContentType? = null
                    if (path.startsWith("/livestream")) contentType = ContentType.LIVESTREAM
                    if (path.startsWith("/video")) contentType = ContentType.VIDEO

                    var id: String? = null
                    if (path.startsWith("/livestream/")) {
                        id = path.replace("/livestream/", "")
                    } else if (path.startsWith("/video/")) {
                        id = path.replace("/video/", "")
                    } else if (contentType == ContentType.LIVESTREAM) {
                        id = targetPath.getQueryParameter("livestream_id")
                    } else if (contentType == ContentType.VIDEO) {
                        id = targetPath.getQueryParameter("video_id")
                    }

                    // A missing or non-integer position, such as position=abc, falls back to 0.
                    val position = targetPath.getQueryParameter("position")?.toIntOrNull() ?: 0
                    val language = targetPath.getQueryParameter("language")
                    // Unknown prefixes or a blank id give null, which leaves the URI to the
                    // navigation controller.
                    if (contentType != null && !id.isNullOrBlank()) {
                        ContentDetailsData(
                            contentId = id,
                            contentType = contentType,
                            position = position,
                            language = language
                        )
                    } else {
                        null
                    }
                }

                else -> null
            }
        }

        else -> null
    }
    // Checked on the original URI rather than the rewritten one, and it takes precedence over any
    // action worked out above.
    if (uri?.path == "/reviewrequest") {
        activity.notificationUseCase.value.requestReview(activity)
    } else {
        deepLinkAction?.let { action ->
            when (action) {
                NoOpDeepLink -> {
                    // Clearing the activity's stored intent data means later reads of
                    // activity.intent find no URI for this dropped link.
                    activity.intent.data = null
                }

                is OAuthSuccessDeeplink -> {
                    activity.navViewModel.startSSOFlow(action.authCode, action.provider, action.isNewUser)
                }

                is InAppProductDeeplink -> {
                    // Resolved from b_2.I(activity).b with no qualifier or parameters, only at the
                    // moment the purchase is needed.
                    val purchaseUseCase: PurchaseInAppProductUseCase =
                        b_2.I(activity).b(null, null, PurchaseInAppProductUseCase::class)
                    purchaseUseCase.purchaseProduct(
                        activity,
                        action.productId,
                        activity.getString(R.string.trifecta_product_type)
                    )
                }

                else -> activity.lifecycleScope.launch {
                    // All other actions run in handleCustomDeeplink on the activity's lifecycle
                    // scope. They are cancelled along with that scope, and this function returns
                    // without waiting for them.
                    handleCustomDeeplink(activity, action)
                }
            }
        } ?: targetPath?.let {
            // Only reached when no action was found. The rewritten URI replaces the intent's data
            // and CLEAR_TASK is added before the navigation controller sees the intent. If no deep
            // link in the graph matches, the URI opens in an external browser.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.data = it
            if (!activity.navController.handleDeepLink(intent)) {
                DeepLinkRouter.openInExternalBrowser(activity, it)
            }
        }
    }
}
