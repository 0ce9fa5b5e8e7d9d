/*
 * Koin definition option that makes the ImageRepositoryImpl bean resolvable when ImageRepository
 * is requested.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ImageRepository
import cc.frontrow.creator.data.repository.impl.ImageRepositoryImpl
import org.koin.core.definition.BeanDefinition

object DataModuleGetDataModuleClosure1x39 : (BeanDefinition<ImageRepositoryImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<ImageRepositoryImpl>) {
        // Adding to the existing set keeps any earlier secondary types.
        definition.secondaryTypes = definition.secondaryTypes + ImageRepository::class
    }
}
