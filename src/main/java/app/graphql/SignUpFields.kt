/*
 * Describes the signUp field, which takes nine registration arguments from operation variables and
 * returns a non-null LoginResult. The result is read through __typename plus an inline fragment
 * that applies the shared AuthValidationSelections fields only when the returned type is
 * LoginResult. Selections are built before the field that nests them, because object properties
 * initialize in textual order.
 */
package app.graphql

import app.graphql.selections.AuthValidationSelections
import app.graphql.types.LoginResultType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * GraphQL field selections for the signUp field.
 */
object SignUpFields {
    // __typename field
    private val typenameType = StringType.type.notNull()
    private val typenameField = CompiledField.Builder(
        "__typename",
        typenameType
    ).build()

    // LoginResult inline fragment
    private val loginResultPossibleTypes = listOf("LoginResult")
    /**
     * Unlike AuthProviderLoginFields, there is no NewUser flag or wrapping field: these selections
     * sit directly on the signUp result.
     */
    val loginResultSelections: List<CompiledSelection> = listOf(
        typenameField,
        CompiledFragment.Builder("LoginResult", loginResultPossibleTypes).selections(AuthValidationSelections.validationFields).build()
    )

    // signUp field with arguments
    private val signUpType = LoginResultType.type.notNull()

    private val acceptsMarketingArgument = CompiledArgument("AcceptsMarketing", CompiledVariable("acceptMarketing"))
    private val channelIdArgument = CompiledArgument("ChannelID", CompiledVariable("channelID"))
    private val emailArgument = CompiledArgument("Email", CompiledVariable("email"))
    private val passwordArgument = CompiledArgument("Password", CompiledVariable("password"))
    private val phoneArgument = CompiledArgument("Phone", CompiledVariable("phone"))
    private val regionArgument = CompiledArgument("Region", CompiledVariable("region"))
    private val userNameArgument = CompiledArgument("Username", CompiledVariable("userName"))
    private val birthdayArgument = CompiledArgument("birthday", CompiledVariable("birthday"))
    private val meetsAgeRequirementArgument = CompiledArgument("meetsAgeRequirement", CompiledVariable("meetsAgeRequirement"))

    /**
     * Each argument is bound by variable name, so the operation must declare acceptMarketing,
     * channelID, email, password, phone, region, userName, birthday and meetsAgeRequirement
     * exactly as spelled.
     */
    private val signUpArguments: List<CompiledArgument> = arrayOf(
        acceptsMarketingArgument,
        channelIdArgument,
        emailArgument,
        passwordArgument,
        phoneArgument,
        regionArgument,
        userNameArgument,
        birthdayArgument,
        meetsAgeRequirementArgument
    ).asList()

    val signUpField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "signUp",
            signUpType
        ).arguments(signUpArguments).selections(loginResultSelections).build()
    )
}
