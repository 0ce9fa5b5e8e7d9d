/*
 * Supplies a LanguageRepository as a zero-argument function. The lookup runs at each invoke
 * through b_2.I on the held ComponentCallbacks, with the stored qualifier and parameters.
 */
package cc.frontrow.creator

import Ib.b_2
import android.content.ComponentCallbacks
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import keys.a_2
import kotlin.jvm.internal.Lambda

class InjectQualifierLanguageRepository(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<LanguageRepository>(0), Function0<LanguageRepository> {
    override fun invoke(): LanguageRepository {
        return b_2.I(componentCallbacks).b(qualifier, parameters, LanguageRepository::class)
    }
}
