/*
 * Describes the updateMyUser mutation field. It takes one Input argument from the input variable
 * and returns a non-null User. Its selections are __typename plus two fragments on User that
 * combine general user fields with payment fields.
 */
package app.graphql

import app.graphql.selections.RecurringPurchaseSelections
import app.graphql.selections.UserSelections
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object UpdateMyUserSelections {
    private val RESPONSE_NAME: String = "updateMyUser"

    private val typeCondition: String = "User"

    private val TYPENAME_NAME: String = "__typename"

    private val typenameType: CompiledType = StringType.type

    private val possibleType: String = "User"

    private val possibleTypes: List<String> = listOf(typeCondition)

    private val fields: List<CompiledSelection> = UserSelections.userFields

    /**
     * Both fragments have type condition User with User as their only possible type. For a User
     * result both apply, so userFields and paymentFields are merged into one object next to
     * __typename.
     */
    public val userSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(TYPENAME_NAME, typenameType.notNull()).build(),
        CompiledFragment.Builder(typeCondition, possibleTypes).selections(fields).build(),
        CompiledFragment.Builder("User", listOf("User")).selections(RecurringPurchaseSelections.paymentFields).build()
    )

    private val userType: CompiledType = UserType.type

    /**
     * Only the User type is wrapped in notNull, so a successful response always carries an
     * updateMyUser object.
     */
    public val updateMyUserField: List<CompiledSelection> = listOf(CompiledField.Builder(RESPONSE_NAME, userType.notNull()).arguments(listOf(CompiledArgument("Input", CompiledVariable("input")))).selections(userSelections).build())
}
