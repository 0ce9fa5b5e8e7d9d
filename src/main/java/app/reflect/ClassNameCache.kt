/*
 * Memoizes each KClass's Java class name in a concurrent map.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    @JvmField
    val classNames = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun getClassName(kClass: KClass<*>): String {
        // On simultaneous misses, each thread computes and stores kClass.java.name, which is the
        // same string for all of them.
        val cached = classNames[kClass]
        if (cached == null) {
            val name = kClass.java.name
            classNames[kClass] = name
            return name
        }
        return cached
    }
}
