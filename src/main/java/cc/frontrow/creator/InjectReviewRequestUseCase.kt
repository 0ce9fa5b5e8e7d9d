/*
 * Supplies a ReviewRequestUseCase through a no-argument function. Each invoke resolves that class
 * via b_2.I(componentCallbacks).b using the stored qualifier and parameters.
 */
package cc.frontrow.creator

import Ib.b_2
import android.content.ComponentCallbacks
import cc.frontrow.creator.domain.usecases.ReviewRequestUseCase
import keys.a_2
import kotlin.jvm.internal.Lambda

class InjectQualifierReviewRequestUseCase(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<ReviewRequestUseCase>(0), Function0<ReviewRequestUseCase> {
    override fun invoke(): ReviewRequestUseCase {
        return b_2.I(componentCallbacks).b(qualifier, parameters, ReviewRequestUseCase::class)
    }
}
