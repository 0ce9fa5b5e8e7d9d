/*
 * Describes the ConfirmInAppMessage GraphQL mutation for the Apollo client. It carries one message
 * ID, writes it as the ID variable, and names the adapter that parses the reply into
 * ConfirmInAppMessageData. The client reads rootField for the response's selection tree, document
 * for the text it sends, and id as a fixed operation identifier.
 */
package app.graphql.operations

import app.graphql.ConfirmMessageSelections
import app.graphql.adapter2.ConfirmInAppMessageMutationAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ConfirmInAppMessageMutation(val ID: String) : Mutation<ConfirmInAppMessageData> {
    override fun rootField(): CompiledField {
        // The root is named data and typed as the mutation root, so the selections describe the
        // fields under the response's data object.
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(selections = ConfirmMessageSelections.confirmInAppMessageSelections)
            .build()
    }

    override fun adapter(): Adapter<ConfirmInAppMessageData> {
        return ConfirmInAppMessageMutationAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("ID")
        // The name written here must match $ID in document(), or the server sees the required
        // variable as missing.
        StringAdapter.toJson(writer, customScalarAdapters, ID)
    }

    override fun id(): String =
        "58728d9004c969f39217865fbafd1686bef60a3d8c0ebc4a8026199c7fa2a0f6"
    override fun name(): String = "ConfirmInAppMessage"
    override fun document(): String = "mutation ConfirmInAppMessage(\$ID: ID!) { confirmInAppMessage(id: \$ID) }"
}
