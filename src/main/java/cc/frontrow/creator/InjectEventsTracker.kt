/*
 * Supplies an EventsTracker through a no-argument function. Each call resolves it via
 * b_2.I(componentCallbacks) using the stored qualifier and parameters.
 */
package cc.frontrow.creator

import Ib.b_2
import analytics.EventsTracker
import android.content.ComponentCallbacks
import keys.a_2
import kotlin.jvm.internal.Lambda

class InjectQualifierEventsTracker(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<EventsTracker>(0), Function0<EventsTracker> {
    override fun invoke(): EventsTracker {
        return b_2.I(componentCallbacks).b(qualifier, parameters, EventsTracker::class)
    }
}
