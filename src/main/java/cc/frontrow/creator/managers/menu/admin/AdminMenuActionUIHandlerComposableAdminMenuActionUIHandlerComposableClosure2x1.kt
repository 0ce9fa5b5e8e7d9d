/*
 * Coroutine body that collects the manager's state for as long as that flow keeps emitting. It
 * hands each value to a collector built from the loader label state, the snackbar callback and the
 * context, and it ignores the scope argument.
 */
package cc.frontrow.creator.managers.menu.admin

import android.content.Context
import androidx.compose.animation.m_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the manager's action events, updating the loader label and showing snackbars.
 */
internal class AdminMenuActionUIHandlerComposableAdminMenuActionUIHandlerComposableClosure2x1(
    private val manager: AdminMenuManager,
    private val loaderLabelRes: MutableState<Int?>,
    private val showSnackbar: (String, Boolean) -> Unit,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.state.collect(m_2(loaderLabelRes, 3, showSnackbar, context))
    }
}
