/*
 * Builds one dependency for a Koin definition, picked by the index fixed at construction: a
 * tracking ID string, a SharedPreferences wrapper, a context wrapper, or, for any other index, a
 * preferences store that also resolves B_2 from the calling scope.
 */
package app.di2

import android.content.Context
import cc.frontrow.creator.data.repository.impl.AppContextHolder
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.SharedPreferencesHolder
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.B_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition body shared by several modules; [index] selects which dependency is built.
 */
class DefinitionLambda(
    val context: Context,
    val index: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The Koin parameters are ignored, so the result depends only on index and context.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = when (index) {
        // Falls back to an empty string because the return type Any cannot be null.
        0 -> AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: ""
        1 -> SharedPreferencesHolder(context.getSharedPreferences("Unique key shared preferences", Context.MODE_PRIVATE))
        2 -> AppContextHolder(context)
        else -> CreatorPreferencesStore(
            context.commonDataStoreDelegate,
            scope.get<B_2>(),
        )
    }
}
