/*
 * Koin definition for the shared Gson instance. It pretty-prints its output and decodes
 * AblyMessage through AblyMessageJsonDeserializer.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.mappers.AblyMessageJsonDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x13 : (Scope, ParametersHolder) -> Gson {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Gson {
        // registerTypeAdapter matches the exact AblyMessage class only. Pretty printing changes
        // serialized output and has no effect on parsing.
        return GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(
                AblyMessage::class.java,
                AblyMessageJsonDeserializer(),
            )
            .create()
    }
}
