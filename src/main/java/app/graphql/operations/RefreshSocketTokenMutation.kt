/*
 * Sends the RefreshSocketToken mutation, which takes no arguments, and RefreshSocketTokenAdapter
 * parses the reply into RefreshSocketToken. With no variables, serializeVariables writes nothing.
 * equals and hashCode depend only on the class, so every instance is interchangeable with any
 * other.
 */
package app.graphql.operations

import app.graphql.SocketTokenFields
import app.graphql.adapter2.RefreshSocketTokenAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RefreshSocketTokenMutation : Mutation<RefreshSocketToken> {

    override fun document(): String {
        // refreshSocketToken has no sub-selection, so the mutation returns a single scalar value
        // rather than an object.
        return "mutation RefreshSocketToken { refreshSocketToken }"
    }

    override fun name(): String {
        return "RefreshSocketToken"
    }

    override fun id(): String {
        return "575f37abb7caa726167668942d6d5e36d8795ed3a002fa0e3ba079db9e1f5463"
    }

    override fun rootField(): CompiledField {
        // The root is the Mutation type, not Query, with its selections taken from
        // SocketTokenFields.
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(selections = SocketTokenFields.refreshSocketTokenSelections)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {  }

    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun adapter(): Adapter<RefreshSocketToken> {
        return RefreshSocketTokenAdapter.obj()
    }
}
