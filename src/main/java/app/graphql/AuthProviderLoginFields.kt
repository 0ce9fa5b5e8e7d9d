package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.AuthValidationSelections
import app.graphql.types.AuthProviderLoginResultType
import app.graphql.types.BooleanType
import app.graphql.types.LoginResultType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * GraphQL field selections for the authProviderLogin field.
 */
object AuthProviderLoginFields {
    // Inline fragment for LoginResult validation fields
    private val typenameType = ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type")
    /**
     * Needed so the nested LoginResult fragment can be matched on the concrete type.
     */
    private val typenameField = CompiledField(
        "__typename",
        typenameType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    private val loginResultPossibleTypes = ApolloUtils.checkedPossibleTypes("LoginResult", "LoginResult", "typeCondition", "possibleTypes")
    val loginResultFragmentSelections: List<CompiledSelection> = listOf(
        typenameField,
        CompiledFragment("LoginResult", loginResultPossibleTypes, emptyList(), AuthValidationSelections.validationFields)
    )

    // LoginResult field
    private val loginResultType = ApolloUtils.checkedDefinition(LoginResultType.type, "LoginResult", "name", "type")
    /**
     * The nested field itself is named "LoginResult", so responses carry it under that capitalised
     * key.
     */
    private val loginResultField = CompiledField(
        "LoginResult",
        loginResultType,
        null,
        emptyList(),
        emptyList(),
        loginResultFragmentSelections
    )

    // NewUser field
    private val newUserType = ApolloUtils.checkedFragment(BooleanType.type, "NewUser", "name", "type")
    /**
     * NewUser sits next to LoginResult, telling the caller whether this login created the account.
     */
    private val newUserField = CompiledField(
        "NewUser",
        newUserType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    /**
     * The wrapper result selects the nested login result first and the new-user flag second.
     */
    val loginResultSelectionsField: List<CompiledSelection> = listOf(loginResultField, newUserField)

    // Arguments
    private val acceptsMarketingArgument = CompiledArgument("AcceptsMarketing", ApolloUtils.checkedName("acceptMarketing", "AcceptsMarketing", "name"))
    /**
     * Code is the provider's authorization value; unlike signUp, there are no Email or Password
     * arguments.
     */
    private val codeArgument = CompiledArgument("Code", ApolloUtils.checkedName("code", "Code", "name"))
    private val phoneArgument = CompiledArgument("Phone", ApolloUtils.checkedName("phone", "Phone", "name"))
    private val providerIdArgument = CompiledArgument("ProviderID", ApolloUtils.checkedName("providerID", "ProviderID", "name"))
    private val regionArgument = CompiledArgument("Region", ApolloUtils.checkedName("region", "Region", "name"))
    private val userNameArgument = CompiledArgument("Username", ApolloUtils.checkedName("userName", "Username", "name"))
    private val birthdayArgument = CompiledArgument("birthday", ApolloUtils.checkedName("birthday", "birthday", "name"))
    private val meetsAgeRequirementArgument = CompiledArgument("meetsAgeRequirement", ApolloUtils.checkedName("meetsAgeRequirement", "meetsAgeRequirement", "name"))

    /**
     * Shares Region, Username, birthday and age arguments with signUp, so schema renames must be
     * applied in both places.
     */
    private val authProviderLoginArguments: List<CompiledArgument> = ApolloUtils.listOfFields(arrayOf(
        acceptsMarketingArgument,
        codeArgument,
        phoneArgument,
        providerIdArgument,
        regionArgument,
        userNameArgument,
        birthdayArgument,
        meetsAgeRequirementArgument
    ), "arguments", loginResultSelectionsField, "selections")

    // authProviderLogin field
    private val authProviderLoginType = ApolloUtils.checkedDefinition(AuthProviderLoginResultType.type, "authProviderLogin", "name", "type")
    /**
     * Returns the wrapper type whose selections are the nested LoginResult and NewUser fields
     * above.
     */
    val authProviderLoginField: List<CompiledSelection> = listOf(
        CompiledField(
            "authProviderLogin",
            authProviderLoginType,
            null,
            emptyList(),
            authProviderLoginArguments,
            loginResultSelectionsField
        )
    )
}
