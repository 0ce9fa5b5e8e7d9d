/*
 * Koin definition option that makes the MediaDownloadMetaDataSourceImpl bean resolvable when
 * MediaDownloadMetaDataSource is requested.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.datasource.MediaDownloadMetaDataSource
import cc.frontrow.creator.data.datasource.impl.MediaDownloadMetaDataSourceImpl
import org.koin.core.definition.BeanDefinition

object DataModuleGetDataModuleClosure1x35 : (BeanDefinition<MediaDownloadMetaDataSourceImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<MediaDownloadMetaDataSourceImpl>) {
        // Adding to the existing set keeps any secondary types that were already registered.
        definition.secondaryTypes = definition.secondaryTypes + MediaDownloadMetaDataSource::class
    }
}
