/*
 * Options callback for the AppInitializationRepositoryImpl definition. It appends the interface to
 * the definition's secondary types and keeps any types already there, so lookups by either type
 * reach the same definition.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.AppInitializationRepository
import cc.frontrow.creator.data.repository.impl.AppInitializationRepositoryImpl
import org.koin.core.definition.BeanDefinition

internal object DataModuleGetDataModuleClosure1x24 : (BeanDefinition<AppInitializationRepositoryImpl>) -> Unit {
    override fun invoke(it: BeanDefinition<AppInitializationRepositoryImpl>) {
        // Also expose the implementation under its interface type
        it.secondaryTypes = it.secondaryTypes + AppInitializationRepository::class
    }
}
