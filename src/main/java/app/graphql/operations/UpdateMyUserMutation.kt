/*
 * Sends one UpdateMyUserInput object as the $input variable of the UpdateMyUser mutation. The
 * returned user is selected through the MyUser fragment and parsed into UpdateMyUserData by
 * UpdateMyUserAdapter. The input is the only state, so serialization, equality, hashing and
 * toString all rest on it alone.
 */
package app.graphql.operations

import app.graphql.UpdateMyUserSelections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.UpdateMyUserAdapter
import app.graphql.types.MutationType
import app.graphql.types.UpdateMyUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UpdateMyUserMutation(
    val input: UpdateMyUserInput
) : Mutation<UpdateMyUserData> {

    override fun document(): String {
        // The variable is declared as $input but bound to the server argument named Input. The
        // fragment after the query lists the user fields that the reply carries.
        return "mutation UpdateMyUser(\$input: UpdateMyUserInput!) { updateMyUser(Input: \$input) { __typename ...MyUser } }  fragment MyUser on User { id username familyName givenName profileImage subscriptionStatus role systemAdmin email subscriptionID phone isVerified displayName language audioLanguage isBlockedByAge }"
    }

    override fun name(): String {
        return "UpdateMyUser"
    }

    override fun id(): String {
        return "733869695dca0a7ef161f3b597183ea954a2ca5249729cdbd8996e8b4fd65605"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(selections = UpdateMyUserSelections.updateMyUserField)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must be input to match the document's variable name. The value goes through
        // userUpdateInputAdapter wrapped with obj().
        writer.name("input")
        GraphQlTypeAdapter.userUpdateInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<UpdateMyUserData> {
        return UpdateMyUserAdapter.obj()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateMyUserMutation) return false

        return input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "UpdateMyUserMutation(input=$input)"
    }
}
