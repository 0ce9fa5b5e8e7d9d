/*
 * Routes one app link through a fixed order of checks: product purchase, upsell sheet, sign-on
 * success, nav graph deep link, and otherwise the browser. The first match wins. onShowDialog runs
 * on entry and onHideDialog runs on every exit path. A guest's purchase still waits for sign-in
 * after the dialog has closed.
 */
package applink

import android.content.Context
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import app.deeplink.DeepLinkRouter
import cc.frontrow.creator.MainActivity
import cc.frontrow.creator.R
import cc.frontrow.creator.domain.usecases.PurchaseInAppProductUseCase
import cc.frontrow.creator.navigation.Upsell
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Opens an app link in the running activity: a single sign-on's success link completes the sign-in, a link
 * that a destination of the nav graph declares is navigated to; any other link goes to the browser.
 */
fun openAppLink(
    uri: Uri,
    context: Context,
    onShowDialog: (() -> Unit)?,
    onHideDialog: (() -> Unit)?,
) {
    // If the context is not MainActivity, every app-specific branch is skipped and the link goes
    // to the browser.
    val activity = context as? MainActivity
    onShowDialog?.invoke()
    // A product link, with in-app purchases on: a signed-in user buys the product the link names; a guest is asked to log in first.
    val productId = uri.getQueryParameter("productId").takeIf { uri.path == "/inappproduct" }
    if (activity != null && productId != null && activity.navViewModel.isInAppPurchasesEnabled()) {
        val purchase = { activity.get<PurchaseInAppProductUseCase>()(activity, productId, activity.getString(R.string.trifecta_product_type)) }
        if (activity.navViewModel.userProfileState.value) {
            purchase()
        } else {
            activity.navController.navigate("auth?isLogin=true")
            // As the other version's post-auth step (ProductNavAction): once this log-in signs the guest in, the purchase goes on.
            activity.navController.currentBackStackEntry?.lifecycleScope?.launch {
                // first { it } suspends until the state turns true. The wait is tied to the
                // lifecycle of the current back stack entry, so it is cancelled when that entry is
                // destroyed.
                activity.navViewModel.userProfileState.first { it }
                purchase()
            }
        }
        onHideDialog?.invoke()
        return
    }
    // An upsell link opens the upsell's sheet over the current screen.
    val upsellId = uri.getQueryParameter("id").takeIf { uri.path == "/upsell" }
    if (activity != null && upsellId != null) {
        activity.navViewModel.upsellSheet.value = Upsell(upsellId)
        onHideDialog?.invoke()
        return
    }
    val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
    // orEmpty lets a link with no path fall through to the later checks instead of failing.
    if (activity != null && uri.path.orEmpty().startsWith("/oauth/success")) {
        // A provider's web sign-in came back: the sign-on screen completes it with the code.
        activity.navViewModel.startSSOFlow(uri.getQueryParameter("code"), uri.getQueryParameter("provider_id"), uri.getQueryParameter("new_user").toBoolean())
    } else if (activity != null && activity.isNavReady && activity.navController.graph.hasDeepLink(request)) {
        activity.navController.navigate(request)
    } else {
        DeepLinkRouter.openInExternalBrowser(context, uri)
    }
    onHideDialog?.invoke()
}
