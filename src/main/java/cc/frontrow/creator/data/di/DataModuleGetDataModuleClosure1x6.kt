/*
 * Koin factory that builds a FeatureFlagUtil from the build flavor captured at construction; it
 * does not use the scope or parameters.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.util.FeatureFlagUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataModuleGetDataModuleClosure1x6(private val buildFlavor: String) : (Scope, ParametersHolder) -> FeatureFlagUtil {
    override fun invoke(scope: Scope, p: ParametersHolder): FeatureFlagUtil =
        FeatureFlagUtil(
            buildFlavor
        )
}
