/*
 * Koin factory that wraps the scope's Gson bean in a new AblyMessageParser. The parser uses
 * whatever Gson configuration that bean provides.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.ably.mappers.AblyMessageParser
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataModuleGetDataModuleClosure1x41 : (Scope, ParametersHolder) -> AblyMessageParser {
    override fun invoke(scope: Scope, p: ParametersHolder): AblyMessageParser {
        val gson: Gson = scope.get()
        return AblyMessageParser(gson)
    }
}
