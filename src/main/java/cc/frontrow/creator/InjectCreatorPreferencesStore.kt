/*
 * Wraps resolution of CreatorPreferencesStore in a Function0. Nothing is resolved until invoke,
 * which passes the stored qualifier and parameters to b_2.I(componentCallbacks).b.
 */
package cc.frontrow.creator

import Ib.b_2
import android.content.ComponentCallbacks
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import keys.a_2
import kotlin.jvm.internal.Lambda

class InjectQualifierCreatorPreferencesStore(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: Function0<*>?
) : Lambda<CreatorPreferencesStore>(0), Function0<CreatorPreferencesStore> {
    override fun invoke(): CreatorPreferencesStore {
        return b_2.I(componentCallbacks).b(qualifier, parameters, CreatorPreferencesStore::class)
    }
}
