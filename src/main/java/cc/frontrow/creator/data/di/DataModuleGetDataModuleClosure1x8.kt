/*
 * Koin definition that builds a HeadersInterceptor from the build version and channel id captured
 * at construction, plus a selectedLanguage value made from the resolving scope on every
 * invocation.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.apollo.HeadersInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DataModuleGetDataModuleClosure1x8(
    private val buildVersion: String,
    private val channelId: String,
) :
    Function2<Scope, ParametersHolder, HeadersInterceptor> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HeadersInterceptor = HeadersInterceptor(
        buildVersion = buildVersion,
        channelId = channelId,
        selectedLanguage = DataModuleGetDataModuleClosure1x8x1(scope)
    )
}
