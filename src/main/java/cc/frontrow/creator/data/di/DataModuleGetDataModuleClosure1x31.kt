/*
 * Produces the Int unique-id repository, backed by a private SharedPreferences file opened through
 * the Context captured at construction. The file name must stay unchanged, or values stored
 * earlier will be read from a different file.
 */
package cc.frontrow.creator.data.di

import android.content.Context
import cc.frontrow.creator.data.repository.UniqueIdRepository
import cc.frontrow.creator.data.repository.impl.IntUniqueIdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DataModuleGetDataModuleClosure1x31(private val context: Context) :
    (Scope, ParametersHolder) -> UniqueIdRepository<Int> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): UniqueIdRepository<Int> {
        return IntUniqueIdRepository(
            context.getSharedPreferences(
                "Unique key shared preferences",
                Context.MODE_PRIVATE
            )
        )
    }
}
