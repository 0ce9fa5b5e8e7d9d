/*
 * Registers a hand-built Koin bean definition as a factory. It wraps the definition in a
 * FactoryInstanceFactory and indexes it under its primary type in the module, and that index is
 * what lets the type be resolved.
 */
package definitions

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * Registration helpers for hand-built Koin definitions.
 */
object DefinitionHelpers {
    /**
     * Adds [definition] to [module] as a factory (a new instance on every resolution) and returns
     * its instance factory.
     */
    @OptIn(KoinInternalApi::class)
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
