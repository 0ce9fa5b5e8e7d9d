/*
 * Exposes InAppUpdateUseCase resolution as a Function0. Every invoke hands the saved qualifier and
 * parameters to b_2.I(componentCallbacks).b for that class.
 */
package cc.frontrow.creator

import Ib.b_2
import android.content.ComponentCallbacks
import cc.frontrow.creator.domain.usecases.InAppUpdateUseCase
import keys.a_2
import kotlin.jvm.internal.Lambda

class InjectQualifierInAppUpdateUseCase(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<InAppUpdateUseCase>(0), Function0<InAppUpdateUseCase> {
    override fun invoke(): InAppUpdateUseCase {
        return b_2.I(componentCallbacks).b(qualifier, parameters, InAppUpdateUseCase::class)
    }
}
