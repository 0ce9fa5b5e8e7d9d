/*
 * Parses an object whose only recognized key is dummy into EmptyFlagsA, through the companion's
 * fromReader so that no instance is needed. The reader must already be inside the object, because
 * fromReader neither opens nor closes it.
 */
package app.graphql.adapter2

import app.graphql.operations.EmptyFlagsA
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class EmptyFlagsAdapter : Adapter<EmptyFlagsA> {
    companion object {
        private val RESPONSE_NAMES = listOf("dummy")

        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmptyFlagsA {
            var dummy: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> dummy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // dummy stays null when the key is absent or holds JSON null.
            return EmptyFlagsA(
                    dummy = dummy,
            )
        }
    }
}
