/*
 * Koin factory that ignores the scope and parameters and builds a DeviceRepositoryImpl from the
 * Context captured when this object was constructed, so every call uses that same Context.
 */
package cc.frontrow.creator.data.di

import android.content.Context
import cc.frontrow.creator.data.repository.DeviceRepository
import cc.frontrow.creator.data.repository.impl.DeviceRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataModuleGetDataModuleClosure1x33(private val context: Context) : (Scope, ParametersHolder) -> DeviceRepository {
    override fun invoke(scope: Scope, p: ParametersHolder): DeviceRepository = DeviceRepositoryImpl(context)
}
