/*
 * Koin definition returning the RudderClient captured at construction; scope and parameters are
 * ignored, so each call yields that same instance.
 */
package cc.frontrow.creator.data.di

import com.rudderstack.android.sdk.core.RudderClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DataModuleGetDataModuleClosure1x9(
    private val rudderClient: RudderClient,
) :
    Function2<Scope, ParametersHolder, RudderClient> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RudderClient = rudderClient
}
