package cc.frontrow.creator.di

import android.content.Context
import cc.frontrow.creator.ui.utils.VideoThumbnailLoader
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the Context binding for the loader; parameters are ignored.
 */
class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x9 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        VideoThumbnailLoader(scope.get<Context>())
}
