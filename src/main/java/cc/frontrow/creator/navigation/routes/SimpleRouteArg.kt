package cc.frontrow.creator.navigation.routes

import android.net.Uri
import kotlin.reflect.full.memberProperties

/**
 * Base class for the arguments of a [SimpleNavigationRoute]
 */
abstract class SimpleRouteArg {

    val applyArguments: String
        get() {
            // The property order comes from reflection, so the query order is not guaranteed.
            return this::class
                .memberProperties
                .mapNotNull { property ->
                    property.annotations
                        .filterIsInstance<ArgumentKey>()
                        .firstOrNull()
                        ?.let { key ->
                            // read the value of the property on this instance to be the value of the key
                            val value = property.getter.call(this)
                            // Null values are left out entirely, so the key is absent rather than
                            // empty.
                            if (value == null) {
                                return@mapNotNull null
                            }

                            val cleanValue = value.toString().let {
                                if (key.encode) {
                                    // Encoding escapes characters such as '&' and '=' that would
                                    // otherwise split the query.
                                    Uri.encode(it)
                                } else {
                                    it
                                }
                            }

                            "${key.name}=$cleanValue"
                        }
                }
                .joinToString("&")
        }
}
