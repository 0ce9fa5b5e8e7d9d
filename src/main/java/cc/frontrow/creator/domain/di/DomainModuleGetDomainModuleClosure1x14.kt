/*
 * Builds an UploadProfilePhotoUseCase for Koin, resolving both constructor dependencies from the
 * requesting scope.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.UploadProfilePhotoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGetDomainModuleClosure1x14 : Function2<Scope, ParametersHolder, UploadProfilePhotoUseCase> {
    /**
     * Each scope.get() infers its type from the constructor parameter it fills; the parameters
     * holder is not read.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        UploadProfilePhotoUseCase(scope.get(), scope.get())
}
