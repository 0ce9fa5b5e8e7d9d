/*
 * Supplies an AppInitializationRepository as a zero-argument function. Each invoke asks b_2.I for
 * the held ComponentCallbacks to resolve that type with the stored qualifier and parameters.
 */
package cc.frontrow.creator

import Ib.b_2
import android.content.ComponentCallbacks
import cc.frontrow.creator.data.repository.AppInitializationRepository
import keys.a_2
import kotlin.jvm.internal.Lambda

class InjectQualifierAppInitializationRepository(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<AppInitializationRepository>(0), Function0<AppInitializationRepository> {
    override fun invoke(): AppInitializationRepository {
        return b_2.I(componentCallbacks).b(qualifier, parameters, AppInitializationRepository::class)
    }
}
