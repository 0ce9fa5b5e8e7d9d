/*
 * Registers the two authentication routes on a NavGraphBuilder when invoked, using the values
 * captured in the constructor. The auth route declares an isLogin query argument configured from
 * startDestination. Its screen content is a separate closure holding navController, actions, both
 * callbacks, dirty and context. The reset_password screen content runs inside
 * ScreenEventTracker.track tagged with ButtonScreen.RESET_PASSWORD, and its closure also receives
 * the current NavBackStackEntry.
 */
package cc.frontrow.creator.ui.authentication

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.NavDestination
import cc.frontrow.creator.navigation.authTransitionComposable
import cc.frontrow.creator.tools.ScreenEventTracker

/**
 * 认证导航图构建器
 * 
 * 负责构建认证相关的所有路由图，包括登录/注册页面和重置密码页面
 * 
 * @param startDestination 起始目标页面
 * @param navController 导航控制器
 * @param actions 认证操作集合
 * @param onDismiss 取消回调
 * @param onAuthSuccess 认证成功回调
 * @param dirty Compose 变更标志位
 * @param context 上下文
 */
internal class AuthNavGraphAuthNavGraphClosure3(
    private val startDestination: NavDestination,
    private val navController: NavHostController,
    private val actions: AuthActions,
    private val onDismiss: () -> Unit,
    private val onAuthSuccess: (Boolean) -> Unit,
    private val dirty: Int,
    private val context: Context,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * The route strings here must match the ones the navigation action closures pass to navigate,
     * "auth?isLogin=$isLogin" and "reset_password", or those calls will not resolve to these
     * destinations.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // 主认证页面路由 - 支持登录/注册切换
        builder.authTransitionComposable(
            "auth?isLogin={isLogin}",
            arguments = listOf(
                navArgument("isLogin", AuthNavGraphAuthNavGraphClosure3x1(startDestination)),
            ),
            content = AuthNavGraphAuthNavGraphClosure3x2(
                navController,
                actions,
                onDismiss,
                onAuthSuccess,
                dirty,
                context,
            ),
        )
        
        // 重置密码页面路由
        builder.authTransitionComposable("reset_password") { navBackStackEntry ->
            ScreenEventTracker.track(
                ButtonScreen.RESET_PASSWORD,
                AuthNavGraphAuthNavGraphClosure3x3x1(onDismiss, dirty, actions, navBackStackEntry),
            )
        }
    }
}
