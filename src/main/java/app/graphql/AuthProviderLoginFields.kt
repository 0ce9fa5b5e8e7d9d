/*
 * Describes the authProviderLogin field, whose non-null result carries a LoginResult object and a
 * NewUser flag. Eight arguments are bound to operation variables. The LoginResult object is read
 * through __typename plus an inline fragment that pulls the shared validation fields from
 * AuthValidationSelections. Each list is assembled bottom-up, inner selections before the fields
 * that nest them, because object properties initialize in declaration order and a forward
 * reference would be null.
 */
package app.graphql

import app.graphql.selections.AuthValidationSelections
import app.graphql.types.AuthProviderLoginResultType
import app.graphql.types.BooleanType
import app.graphql.types.LoginResultType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * GraphQL field selections for the authProviderLogin field.
 */
object AuthProviderLoginFields {
    // Inline fragment for LoginResult validation fields
    private val typenameType = StringType.type.notNull()
    /**
     * __typename lets the runtime decide, for each returned object, whether the fragment below
     * applies.
     */
    private val typenameField = CompiledField.Builder(
        "__typename",
        typenameType
    ).build()

    private val loginResultPossibleTypes = listOf("LoginResult")
    /**
     * The fragment's fields are read only when __typename is one of loginResultPossibleTypes,
     * which here holds only "LoginResult".
     */
    val loginResultFragmentSelections: List<CompiledSelection> = listOf(
        typenameField,
        CompiledFragment.Builder("LoginResult", loginResultPossibleTypes).selections(AuthValidationSelections.validationFields).build()
    )

    // LoginResult field
    private val loginResultType = LoginResultType.type.notNull()
    private val loginResultField = CompiledField.Builder(
        "LoginResult",
        loginResultType
    ).selections(loginResultFragmentSelections).build()

    // NewUser field
    private val newUserType = BooleanType.type.notNull()
    private val newUserField = CompiledField.Builder(
        "NewUser",
        newUserType
    ).build()

    /**
     * Both fields are non-null, so a response missing either LoginResult or NewUser cannot be read
     * as this selection.
     */
    val loginResultSelectionsField: List<CompiledSelection> = listOf(loginResultField, newUserField)

    // Arguments
    private val acceptsMarketingArgument = CompiledArgument("AcceptsMarketing", CompiledVariable("acceptMarketing"))
    private val codeArgument = CompiledArgument("Code", CompiledVariable("code"))
    private val phoneArgument = CompiledArgument("Phone", CompiledVariable("phone"))
    private val providerIdArgument = CompiledArgument("ProviderID", CompiledVariable("providerID"))
    private val regionArgument = CompiledArgument("Region", CompiledVariable("region"))
    private val userNameArgument = CompiledArgument("Username", CompiledVariable("userName"))
    private val birthdayArgument = CompiledArgument("birthday", CompiledVariable("birthday"))
    private val meetsAgeRequirementArgument = CompiledArgument("meetsAgeRequirement", CompiledVariable("meetsAgeRequirement"))

    /**
     * Each argument value is looked up by variable name when the operation runs, so the operation
     * must declare the names exactly as written above. For example, AcceptsMarketing reads
     * acceptMarketing and Username reads userName.
     */
    private val authProviderLoginArguments: List<CompiledArgument> = arrayOf(
        acceptsMarketingArgument,
        codeArgument,
        phoneArgument,
        providerIdArgument,
        regionArgument,
        userNameArgument,
        birthdayArgument,
        meetsAgeRequirementArgument
    ).asList()

    // authProviderLogin field
    private val authProviderLoginType = AuthProviderLoginResultType.type.notNull()
    /**
     * The response is read as authProviderLogin, then LoginResult (typename plus fragment) and
     * NewUser beside it.
     */
    val authProviderLoginField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "authProviderLogin",
            authProviderLoginType
        ).arguments(authProviderLoginArguments).selections(loginResultSelectionsField).build()
    )
}
