/*
 * Coroutine exception handler tied to a details view model. Any uncaught failure in a coroutine
 * whose context holds it is logged and then turns the model's screen state into an error that
 * carries the exception.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.ui.common.ScreenState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import timber.log.Timber

class AbstractDetailsViewModelGetAndShowPlayerInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model:AbstractDetailsViewModel<*,*>
):CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "error creating player")
        // The update replaces whatever state was there, so a screen that was showing Success
        // switches to the error.
        model._screenState.update { ScreenState.Error("error retrieving data", exception) }

    }

}
