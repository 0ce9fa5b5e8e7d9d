/*
 * Stand-in for the RudderStack JSON adapter library (com.rudderstack.kotlin.sdk:rudderjsonadapter),
 * which the Maven registry does not serve: a type token. Subclass it anonymously,
 * `object : RudderTypeAdapter<List<Foo>>() {}`, and [type] is the type argument.
 */
package com.rudderstack.rudderjsonadapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class RudderTypeAdapter<T> {
    val type: Type? =
        (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
}
