/*
 * Supplies Dispatchers.IO as the CoroutineDispatcher binding, the shared pool meant for blocking
 * I/O.
 */
package cc.frontrow.creator.domain.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGetDomainModuleClosure1x3 : Function2<Scope, ParametersHolder, CoroutineDispatcher> {
    /**
     * Returns the same global dispatcher on every call; nothing is allocated here.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = Dispatchers.IO
}
