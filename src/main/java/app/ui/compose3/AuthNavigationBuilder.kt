/*
 * Builds either a navigation graph or a lazy comment list, depending on which constructor made the
 * instance. Each constructor stores a mode and packs its arguments into the same untyped fields.
 * invoke casts those fields back to the types that mode expects. Mode 0 adds the sso, auth, reset
 * and ancillary password routes to the NavGraphBuilder it receives. Every other mode emits the
 * highlighted comment, empty state, header, combined comment rows and loading indicator into the
 * LazyListScope it receives.
 */
package app.ui.compose3

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.F_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import account.User
import authscreens.AncillaryPasswordContent
import cc.frontrow.creator.navigation.AuthNavArgs
import cc.frontrow.creator.navigation.animatedComposableRoute
import cc.frontrow.creator.navigation.composableRoute
import cc.frontrow.creator.ui.player.components.comments.preview.CommentContentType
import cc.frontrow.creator.ui.player.components.comments.preview.CommentItemContent
import cc.frontrow.creator.ui.player.components.comments.preview.CommentKeyProvider
import cc.frontrow.creator.ui.player.components.comments.preview.CommentsPreviewSingletons
import cc.frontrow.creator.ui.player.components.comments.preview.HighlightedCommentItem
import comments.Comment
import loginargs.LoginArgumentBuilder
import routeargs.RouteArgumentBuilder

/**
 * Mode 0 registers the authentication destinations on a NavHost graph;
 * mode 1 fills a LazyColumn with the comments preview.
 */
class AuthNavigationBuilder : (Any?) -> Unit {
    /**
     * Only 0 is checked in invoke, so any other value takes the comment list branch.
     */
    private val mode: Int
    /**
     * These slots hold different things per mode: args holds AuthNavArgs or the highlighted
     * Comment, controller holds AuthController or the paged items, navController holds the
     * navigation controller or the new comments list, action holds the callback or the User, and
     * context holds the Context or the replies list.
     */
    private val args: Any?
    private val controller: Any?
    private val navController: Any?
    private val action: Any?
    private val flag: Boolean
    private val context: Any?
    private val onEvent: Function1<*, *>

    /**
     * Comments preview constructor. Note the crossed mapping: comment goes to args, items to
     * controller, newComments to navController, user to action and replies to context.
     */
    constructor(
        user: User?,
        items: LazyPagingItems<*>,
        newComments: List<*>,
        replies: List<*>,
        onEvent: Function1<*, *>,
        comment: Comment?,
        flag: Boolean,
    ) {
        mode = 1
        args = comment
        controller = items
        navController = newComments
        action = user
        this.flag = flag
        context = replies
        this.onEvent = onEvent
    }

    /**
     * Authentication constructor. invoke casts each field back to exactly these parameter types,
     * so the two constructors' slot layouts must stay in step with the casts.
     */
    constructor(
        flag: Boolean,
        args: AuthNavArgs,
        controller: AuthController,
        navController: F_2,
        action: () -> Unit,
        onEvent: Function1<*, *>,
        context: Context,
    ) {
        mode = 0
        this.flag = flag
        this.args = args
        this.controller = controller
        this.navController = navController
        this.action = action
        this.onEvent = onEvent
        this.context = context
    }

    /**
     * The receiver must be a NavGraphBuilder in mode 0 and a LazyListScope otherwise. A different
     * type fails at the cast.
     */
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val builder = o as NavGraphBuilder
                val navArgs = args as AuthNavArgs
                // This single isLogin argument list is shared by the sso_auth route and by
                // whichever auth route is registered.
                val list = buildList {
                    add(navArgument("isLogin", LoginArgumentBuilder(navArgs, 1)))
                }
                val authController = controller as AuthController
                val hostController = navController as F_2
                val onAction = action as () -> Unit
                builder.composableRoute(
                    "sso_auth?isLogin={isLogin}&code={code}&provider_id={provider_id}",
                    list,
                    content = composableLambdaInstance(
                        33053128,
                        true,
                        SsoAuthContent(authController, hostController, onAction, onEvent, navArgs, 0),
                    ),
                )
                val appContext = context as Context
                // The auth content lambda is built once and then wrapped for either route variant.
                // Both variants therefore render the same content and differ only in the wrapper's
                // mode value.
                val authContent = composableLambdaInstance(
                    -1642562261,
                    true,
                    AuthContent(hostController, onAction, onEvent, authController, appContext),
                )
                // Both branches use the same "auth?isLogin={isLogin}" pattern, so exactly one auth
                // destination is registered per build.
                if (flag) {
                    builder.animatedComposableRoute(
                        "auth?isLogin={isLogin}",
                        list,
                        content = composableLambdaInstance(-1414537964, true, AuthRouteWrapper(authContent, 0)),
                    )
                } else {
                    builder.composableRoute(
                        "auth?isLogin={isLogin}",
                        list,
                        content = composableLambdaInstance(-739787356, true, AuthRouteWrapper(authContent, 1)),
                    )
                }
                // reset_password declares no arguments and needs only the controller and the
                // callback.
                builder.composableRoute(
                    "reset_password",
                    content = composableLambdaInstance(-542015631, true, ResetPasswordContent(0, authController, onAction)),
                )
                // Declares the code and provider_id arguments for the ancillary password route.
                val passwordArgs = listOf(
                    navArgument("code", RouteArgumentBuilder(5)),
                    navArgument("provider_id", RouteArgumentBuilder(6)),
                )
                builder.composableRoute(
                    "ancillary_password?code={code}&provider_id={provider_id}",
                    passwordArgs,
                    content = composableLambdaInstance(
                        -2146019504,
                        true,
                        AncillaryPasswordContent(onEvent, onAction, appContext),
                    ),
                )
            }

            else -> {
                val scope = o as LazyListScope
                val comment = args as Comment?
                val user = action as User?
                val replies = context as List<*>
                // When a highlighted comment exists, it becomes the first item, ahead of the empty
                // state and the header.
                if (comment != null) {
                    scope.item(
                        content = composableLambdaInstance(
                            299874428,
                            true,
                            HighlightedCommentItem(comment, user, flag, replies, onEvent),
                        ),
                    )
                }
                val items = controller as LazyPagingItems<*>
                val count = items.itemCount
                val newComments = navController as List<*>
                // The empty state appears only when all four conditions hold: no paged items,
                // refresh finished as NotLoading, no new comments and no highlighted comment. For
                // example, if refresh is still Loading, no empty state is shown and the loading
                // indicator appears at the end instead.
                if (count == 0 && items.loadState.refresh is LoadState.NotLoading && newComments.isEmpty() && comment == null) {
                    scope.item(content = CommentsPreviewSingletons.emptyState)
                }
                // The header appears as soon as either source has at least one comment. A
                // highlighted comment alone does not add it.
                if (newComments.isNotEmpty() || items.itemCount > 0) {
                    scope.item(content = CommentsPreviewSingletons.header)
                }
                val size = newComments.size
                // The row count is the paged count plus the local new comments. For example, 3 new
                // and 10 paged give 13 rows. The key provider and the row content both receive
                // both sources to resolve each index.
                val total = items.itemCount + size
                scope.items(
                    total,
                    CommentKeyProvider(newComments, items),
                    CommentContentType(0),
                    composableLambdaInstance(
                        646262853,
                        true,
                        CommentItemContent(user, items, newComments, replies, onEvent, comment, flag),
                    ),
                )
                // A trailing spinner shows while either a page append or a refresh is in progress.
                if (items.loadState.append is LoadState.Loading || items.loadState.refresh is LoadState.Loading) {
                    scope.item(content = CommentsPreviewSingletons.loadingIndicator)
                }
            }
        }
    }
}
