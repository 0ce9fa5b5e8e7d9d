/*
 * Suspend function object that, when invoked, runs AuthViewModelLoadCountriesClosure1x1, built
 * from the held context and model, as a withContext block.
 */
package cc.frontrow.creator.ui.authentication

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moves the country loading onto the IO dispatcher.
internal class AuthViewModelLoadCountriesClosure(
    private val context: Context,
    private val model: AuthViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the caller stays suspended until the IO block finishes, then
     * resumes on its own dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, AuthViewModelLoadCountriesClosure1x1(context, model))
    }
}
