/*
 * Koin factory that builds the CreatorDataStore from the commonDataStore of the captured Context,
 * plus one more bean from the scope. The type of that bean is inferred from the
 * CreatorDataStoreImpl constructor.
 */
package cc.frontrow.creator.data.di

import android.content.Context
import app.di2.commonDataStore
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.impl.CreatorDataStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataModuleGetDataModuleClosure1x42(private val context: Context) : (Scope, ParametersHolder) -> CreatorDataStore {
    /**
     * Each call builds a new CreatorDataStoreImpl over the context's commonDataStore.
     */
    override fun invoke(scope: Scope, p: ParametersHolder): CreatorDataStore =
        CreatorDataStoreImpl(context.commonDataStore, scope.get())
}
