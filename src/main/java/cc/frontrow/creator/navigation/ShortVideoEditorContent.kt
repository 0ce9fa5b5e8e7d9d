/*
 * Builds the short video editor screen. It reads the "tags" value kept on the back stack entry,
 * resolves a BaseShortVideoEditorViewModel through ViewModelResolver with a Koin Scope and a
 * ParametersFactory over the route arguments, and passes three callbacks plus the two animation
 * objects into ShortVideoEditorScreen.Content. Each callback and the parameters factory is created
 * only when its compared inputs report a change or O() returned i_2.a; otherwise the earlier
 * object is reused. The "tags" key matches the one written by the last branch of
 * NavigationCallback.
 */
package cc.frontrow.creator.navigation

import android.content.Context
import androidx.compose.animation.Y_2
import androidx.compose.animation.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.input.pointer.h_2
import androidx.lifecycle.g0_2
import androidx.navigation.m_2
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.ui.admin.shorteditor.BaseShortVideoEditorViewModel
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreen
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreenParams
import extras.ExtrasFactory
import factories.ParametersFactory
import org.koin.core.scope.Scope
import theme.ColorTokens
import viewmodels.ViewModelResolver

class ShortVideoEditorContent(
    @JvmField val backStackEntry: m_2,
    @JvmField val arguments: ShortVideoEditorRoute.Arguments,
    @JvmField val navigator: NavigationState,
    @JvmField val snackbarController: AlertState,
    @JvmField val context: Context,
    @JvmField val localValue: ColorTokens,
    @JvmField val visibilityScope: Y_2,
    @JvmField val animationScope: f,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        val composer = composerArg as Composer
        // When the low two bits of changed equal 2 and C() returns true, only S() runs and nothing
        // below is built; for example changed = 6 gives 6 and 3 = 2, which takes this path.
        if (((changed as Number).toInt() and 3) == 2 && (composer as n_2).C()) {
            (composer as n_2).S()
        } else {
            val tagsState =
                androidx.lifecycle.compose.a_2.e(
                    (backStackEntry.w.value as g0_2).c("tags", arrayOf<String>()),
                    composer,
                )
            val composerImpl = composer as n_2
            composerImpl.Y(1865628707)
            val argumentsChanged = composerImpl.h(arguments)
            var parameters = composerImpl.O()
            val empty = i_2.a
            // The factory is rebuilt when h(arguments) reports a change or O() returned i_2.a, so
            // the view model parameters always follow the current arguments.
            if (argumentsChanged || parameters === empty) {
                parameters = ParametersFactory(arguments, 12)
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
                    BaseShortVideoEditorViewModel::class,
                    owner.viewModelStore,
                    null,
                    viewModelExtras,
                    null,
                    scope,
                    parametersFactory,
                )
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = resolved as BaseShortVideoEditorViewModel

            @Suppress("UNCHECKED_CAST")
            val tags = tagsState.value as Array<String>
            composerImpl.Y(1865632923)
            // The tags effect block is recreated when the view model or tagsState changes; the
            // block receives both, plus null.
            val tagsChanged = composerImpl.h(viewModel) or composerImpl.f(tagsState)
            var tagsEffect = composerImpl.O()
            if (tagsChanged || tagsEffect === empty) {
                tagsEffect = `CreatorNavHostKt$createShortsGraph$1$1$1$1`(viewModel, tagsState, null)
                composerImpl.i0(tagsEffect)
            }
            val tagsEffectBlock = tagsEffect as Function2<*, *, *>
            composerImpl.q(false)
            // c_2.f is called with the current tags array and the kept block each time this branch
            // runs.
            c_2.f(composerImpl, tags, tagsEffectBlock)

            composerImpl.Y(1865641317)
            // The result handler is rebuilt when any of the five captured values is reported
            // changed, so it never holds a stale navigator, entry, AlertState, context or
            // ColorTokens.
            val resultHandlerChanged =
                composerImpl.f(navigator) or composerImpl.h(backStackEntry) or composerImpl.h(snackbarController) or
                    composerImpl.h(context) or composerImpl.f(localValue)
            var resultHandler = composerImpl.O()
            if (resultHandlerChanged || resultHandler === empty) {
                // Case 0 of EditorResultHandler is used here; UploadFailedContent builds the same
                // class with case 1 for its cancel action.
                val handler =
                    EditorResultHandler(navigator, backStackEntry, snackbarController, context, localValue, 0)
                composerImpl.i0(handler)
                resultHandler = handler
            }
            val onResultShortsFilePreview = resultHandler as Function1<*, *>

            // The play action is EntryNavigationAction with case 3 and the add tag action is the
            // same class with case 4. Each is rebuilt only when the navigator or entry checks
            // report a change.
            val playVideoChanged =
                h_2.w(composerImpl, false, 1865675879, navigator) or composerImpl.h(backStackEntry)
            var playVideo = composerImpl.O()
            if (playVideoChanged || playVideo === empty) {
                playVideo = EntryNavigationAction(navigator, backStackEntry, 3)
                composerImpl.i0(playVideo)
            }
            val onPlayVideo = playVideo as Function1<*, *>

            val addTagChanged =
                h_2.w(composerImpl, false, 1865670919, navigator) or composerImpl.h(backStackEntry)
            var addTag = composerImpl.O()
            if (addTagChanged || addTag === empty) {
                addTag = EntryNavigationAction(navigator, backStackEntry, 4)
                composerImpl.i0(addTag)
            }
            val onAddTag = addTag as Function1<*, *>
            composerImpl.q(false)

            // The leading argument is null and the trailing one 0; the three callbacks and both
            // animation objects travel together in ShortVideoEditorScreenParams.
            ShortVideoEditorScreen.Content(
                null,
                viewModel,
                ShortVideoEditorScreenParams(
                    onResultShortsFilePreview,
                    onPlayVideo,
                    onAddTag,
                    visibilityScope,
                    animationScope,
                ),
                composerImpl,
                0,
            )
        }
        return Unit
    }
}
