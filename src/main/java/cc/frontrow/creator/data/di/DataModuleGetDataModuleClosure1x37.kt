/*
 * Koin definition option that makes the MediaDownloadRepositoryImpl bean resolvable when
 * MediaDownloadRepository is requested.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import org.koin.core.definition.BeanDefinition

object DataModuleGetDataModuleClosure1x37 : (BeanDefinition<MediaDownloadRepositoryImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<MediaDownloadRepositoryImpl>) {
        // Adding to the existing set keeps any secondary types that were already registered.
        definition.secondaryTypes = definition.secondaryTypes + MediaDownloadRepository::class
    }
}
