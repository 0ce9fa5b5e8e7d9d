/*
 * Returns an AppEvent each time it is invoked, passing the stored qualifier and parameter supplier
 * to the `b` lookup on Ib.b_2.I(thisInject).
 */
package cc.frontrow.creator

import android.content.ComponentCallbacks
import events.AppEvent

class MainActivityInjector(
    private val thisInject: ComponentCallbacks,
    private val qualifier: gc.a_2?,
    private val parameters: (() -> Any)?,
) : () -> Any {
    override fun invoke(): Any {
        return Ib.b_2.I(thisInject).b(qualifier, parameters, AppEvent::class)
    }
}
