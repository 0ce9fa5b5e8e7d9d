package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.AuthValidationSelections
import app.graphql.types.LoginResultType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * GraphQL field selections for the signUp field.
 */
object SignUpFields {
    // __typename field
    private val typenameType = ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type")
    /**
     * __typename is selected so the LoginResult fragment below can be matched against the concrete
     * response type.
     */
    private val typenameField = CompiledField(
        "__typename",
        typenameType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    // LoginResult inline fragment
    private val loginResultPossibleTypes = ApolloUtils.checkedPossibleTypes("LoginResult", "LoginResult", "typeCondition", "possibleTypes")
    /**
     * Validation fields come from the shared AuthValidationSelections list, so changing that list
     * also changes what signUp and authProviderLogin read.
     */
    val loginResultSelections: List<CompiledSelection> = listOf(
        typenameField,
        CompiledFragment("LoginResult", loginResultPossibleTypes, emptyList(), AuthValidationSelections.validationFields)
    )

    // signUp field with arguments
    private val signUpType = ApolloUtils.checkedDefinition(LoginResultType.type, "signUp", "name", "type")

    /**
     * The variable is "acceptMarketing" while the argument is "AcceptsMarketing"; the two
     * spellings must stay as written to match both sides.
     */
    private val acceptsMarketingArgument = CompiledArgument("AcceptsMarketing", ApolloUtils.checkedName("acceptMarketing", "AcceptsMarketing", "name"))
    private val channelIdArgument = CompiledArgument("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name"))
    private val emailArgument = CompiledArgument("Email", ApolloUtils.checkedName("email", "Email", "name"))
    private val passwordArgument = CompiledArgument("Password", ApolloUtils.checkedName("password", "Password", "name"))
    private val phoneArgument = CompiledArgument("Phone", ApolloUtils.checkedName("phone", "Phone", "name"))
    private val regionArgument = CompiledArgument("Region", ApolloUtils.checkedName("region", "Region", "name"))
    private val userNameArgument = CompiledArgument("Username", ApolloUtils.checkedName("userName", "Username", "name"))
    /**
     * birthday and meetsAgeRequirement are lower-cased in the schema, unlike the other arguments
     * of this field.
     */
    private val birthdayArgument = CompiledArgument("birthday", ApolloUtils.checkedName("birthday", "birthday", "name"))
    private val meetsAgeRequirementArgument = CompiledArgument("meetsAgeRequirement", ApolloUtils.checkedName("meetsAgeRequirement", "meetsAgeRequirement", "name"))

    /**
     * The selections are passed in with the arguments, presumably so checks run against the same
     * selection list used by the field.
     */
    private val signUpArguments: List<CompiledArgument> = ApolloUtils.listOfFields(arrayOf(
        acceptsMarketingArgument,
        channelIdArgument,
        emailArgument,
        passwordArgument,
        phoneArgument,
        regionArgument,
        userNameArgument,
        birthdayArgument,
        meetsAgeRequirementArgument
    ), "arguments", loginResultSelections, "selections")

    /**
     * Nine arguments bound to nine variables; the caller must provide every variable the operation
     * declares.
     */
    val signUpField: List<CompiledSelection> = listOf(
        CompiledField(
            "signUp",
            signUpType,
            null,
            emptyList(),
            signUpArguments,
            loginResultSelections
        )
    )
}
