/*
 * Builds an InAppUpdateUseCase from two scope-resolved dependencies plus a version code fixed when
 * this creator is constructed.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.InAppUpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * versionCode is captured once, so every use case this instance builds receives the same value.
 */
internal class DomainModuleGetDomainModuleClosure1x15(val versionCode: Int) : Function2<Scope, ParametersHolder, InAppUpdateUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        InAppUpdateUseCase(scope.get(), scope.get(), versionCode)
}
