/*
 * Parses an object whose only recognized key is dummy into EmptyFlagsB, through the companion's
 * fromReader so that no instance is needed. fromReader expects the reader to be positioned inside
 * the object already.
 */
package app.graphql.adapter2

import app.graphql.operations.EmptyFlagsB
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader

abstract class EmptyFlagsAdapterB: Adapter<EmptyFlagsB> {
    companion object {
        private val RESPONSE_NAMES = listOf("dummy")

        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmptyFlagsB {
            var dummy: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> dummy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing dummy key or a JSON null both leave dummy as null; nothing here throws for
            // absence.
            return EmptyFlagsB(
                    dummy = dummy,
            )
        }
    }
}
