/*
 * Holds ComponentCallbacks, a qualifier and parameters. Each invoke resolves an
 * ExtensionsRepository from b_2.I for those callbacks, so resolution waits until the function is
 * called.
 */
package cc.frontrow.creator

import Ib.b_2
import android.content.ComponentCallbacks
import cc.frontrow.creator.data.repository.ExtensionsRepository
import keys.a_2
import kotlin.jvm.internal.Lambda

class InjectQualifierExtensionsRepository(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<ExtensionsRepository>(0), Function0<ExtensionsRepository> {
    override fun invoke(): ExtensionsRepository {
        return b_2.I(componentCallbacks).b(qualifier, parameters, ExtensionsRepository::class)
    }
}
