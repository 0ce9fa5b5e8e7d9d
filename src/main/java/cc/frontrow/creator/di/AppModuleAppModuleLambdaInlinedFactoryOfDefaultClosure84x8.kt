/*
 * Builds an EditOrCreateShortVideoUseCase from the CreateShortRepositoryImpl and UploadUseCase
 * resolved from the scope, and ignores the ParametersHolder.
 */
package cc.frontrow.creator.di

import cc.frontrow.creator.data.repository.impl.CreateShortRepositoryImpl
import cc.frontrow.creator.domain.usecases.EditOrCreateShortVideoUseCase
import cc.frontrow.creator.domain.usecases.UploadUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x8 : Function2<Scope, ParametersHolder, Any> {
    /**
     * The repository is resolved by its concrete class, and the arguments are positional, so their
     * order must match the use case's constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        EditOrCreateShortVideoUseCase(scope.get<CreateShortRepositoryImpl>(), scope.get<UploadUseCase>())
}
