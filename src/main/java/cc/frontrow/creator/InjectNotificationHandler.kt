/*
 * Wraps NotificationHandler resolution in a Function0. When invoked, it asks b_2.I for the given
 * ComponentCallbacks, passing along the qualifier and parameters it was built with.
 */
package cc.frontrow.creator

import Ib.b_2
import android.content.ComponentCallbacks
import cc.frontrow.creator.notification.NotificationHandler
import keys.a_2
import kotlin.jvm.internal.Lambda

class InjectQualifierNotificationHandler(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<NotificationHandler>(0), Function0<NotificationHandler> {
    override fun invoke(): NotificationHandler {
        return b_2.I(componentCallbacks).b(qualifier, parameters, NotificationHandler::class)
    }
}
