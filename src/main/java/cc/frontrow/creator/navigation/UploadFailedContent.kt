/*
 * Builds the upload failed screen for one upload. It resolves an UploadFailedViewModel with a
 * StringParametersFactory over uploadId, then passes the url, a retry action and a cancel action
 * to UploadFailedScreen.Content. The factory and both actions are kept across calls and rebuilt
 * only when a compared input changes or O() returned i_2.a. The cancel action is
 * EditorResultHandler with case 1, the same class ShortVideoEditorContent uses with case 0.
 */
package cc.frontrow.creator.navigation

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.input.pointer.h_2
import androidx.navigation.m_2
import cc.frontrow.creator.components.composable.UploadRetryCallback
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.ui.admin.uploadfailed.UploadFailedScreen
import cc.frontrow.creator.ui.admin.uploadfailed.UploadFailedViewModel
import extras.ExtrasFactory
import org.koin.core.scope.Scope
import theme.ColorTokens
import viewmodels.ViewModelResolver
import java.net.URL

class UploadFailedContent(
    @JvmField val uploadId: String,
    @JvmField val url: URL,
    @JvmField val fileName: String,
    @JvmField val navigator: NavigationState,
    @JvmField val backStackEntry: m_2,
    @JvmField val snackbarController: AlertState,
    @JvmField val context: Context,
    @JvmField val localValue: ColorTokens,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        val composer = composerArg as Composer
        // When the low two bits of changed equal 2 and C() returns true, only S() runs and no view
        // model or action is built.
        if (((changed as Number).toInt() and 3) == 2 && (composer as n_2).C()) {
            (composer as n_2).S()
        } else {
            val composerImpl = composer as n_2
            composerImpl.Y(1865746635)
            val uploadIdChanged = composerImpl.f(uploadId)
            var parameters = composerImpl.O()
            val empty = i_2.a
            // The factory, with case 1, is rebuilt when uploadId changes, so a different upload
            // gives the view model new parameters.
            if (uploadIdChanged || parameters === empty) {
                parameters = StringParametersFactory(uploadId, 1)
                composerImpl.i0(parameters)
            }
            val parametersFactory = parameters as Function0<*>
            composerImpl.q(false)
            composerImpl.Z(667488325)
            val owner =
                androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModelExtras = ExtrasFactory.defaultExtras(owner, composerImpl)
            val scope = composerImpl.k(org.koin.compose.a_2.b) as Scope
            composerImpl.Z(-1614864554)
            val resolved =
                ViewModelResolver.resolveViewModel(
                    UploadFailedViewModel::class,
                    owner.viewModelStore,
                    null,
                    viewModelExtras,
                    null,
                    scope,
                    parametersFactory,
                )
            composerImpl.q(false)
            composerImpl.q(false)
            val viewmodel = resolved as UploadFailedViewModel

            composerImpl.Y(1865750278)
            // The retry action compares uploadId, fileName, navigator and backStackEntry. url is
            // not compared, so a changed url alone keeps the earlier retry action.
            val retryChanged =
                composerImpl.f(uploadId) or composerImpl.f(fileName) or composerImpl.f(navigator) or
                    composerImpl.h(backStackEntry)
            var retry = composerImpl.O()
            if (retryChanged || retry === empty) {
                // UploadRetryCallback receives the upload id, file name, navigator and entry, with
                // case 1.
                val callback = UploadRetryCallback(uploadId, fileName, navigator, backStackEntry, 1)
                composerImpl.i0(callback)
                retry = callback
            }
            val onRetry = retry as Function1<*, *>

            // The cancel action compares navigator, entry, AlertState, context and ColorTokens but
            // neither uploadId nor fileName, since EditorResultHandler takes none of those upload
            // values.
            val cancelChanged =
                h_2.w(composerImpl, false, 1865763214, navigator) or composerImpl.h(backStackEntry) or
                    composerImpl.h(snackbarController) or composerImpl.h(context) or composerImpl.f(localValue)
            var cancel = composerImpl.O()
            if (cancelChanged || cancel === empty) {
                val handler =
                    EditorResultHandler(navigator, backStackEntry, snackbarController, context, localValue, 1)
                composerImpl.i0(handler)
                cancel = handler
            }
            val onCancel = cancel as Function1<*, *>
            composerImpl.q(false)

            // url reaches the screen directly on each call; only the callbacks and the view model
            // parameters are kept across calls.
            UploadFailedScreen.Content(null, viewmodel, url, onRetry, onCancel, composerImpl, 0)
        }
        return Unit
    }
}
