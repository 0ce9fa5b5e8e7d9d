/*
 * Defines the SignUp GraphQL mutation, which calls the server's signUp field with channel,
 * credentials, region and marketing consent, plus phone, birthday and an age flag.
 * serializeVariables turns the fields into the variables object, and Apollo sends the document or
 * its id. SignUpAdapter decodes the reply, whose LoginResult fragment carries accessToken,
 * socketToken and validationFailure.
 */
package app.graphql.operations

import app.graphql.SignUpFields
import app.graphql.adapter2.SignUpAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class SignUpMutation(
    val channelID: String,
    val userName: String,
    val email: String,
    val password: String,
    val phone: Optional.Present<String?>,
    val region: String,
    val acceptMarketing: Boolean,
    val birthday: Optional<String?>,
    val meetsAgeRequirement: Optional<Boolean?>,
) : Mutation<SignUpData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(SignUpFields.signUpField)
            .build()

    override fun adapter(): Adapter<SignUpData> =
        SignUpAdapter.obj(false)

    /**
     * Each key must equal a $ variable declared in OPERATION_DOCUMENT, such as userName, not the
     * argument name it feeds, such as Username.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("userName")
        StringAdapter.toJson(writer, customScalarAdapters, userName)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, password)
        writer.name("phone")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, phone)
        writer.name("region")
        StringAdapter.toJson(writer, customScalarAdapters, region)
        writer.name("acceptMarketing")
        BooleanAdapter.toJson(writer, customScalarAdapters, acceptMarketing)
        // An Absent birthday or meetsAgeRequirement writes no key, leaving the nullable variable
        // unset. Present(null) writes an explicit null, and Present(true) writes true.
        if (birthday is Optional.Present) {
            writer.name("birthday")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, birthday)
        }
        if (meetsAgeRequirement is Optional.Present) {
            writer.name("meetsAgeRequirement")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, meetsAgeRequirement)
        }
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Compares the nine fields in declaration order and stops at the first mismatch. Optional
     * wrappers compare by value, so Absent and Present(null) count as different.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SignUpMutation -> false
        channelID != other.channelID -> false
        userName != other.userName -> false
        email != other.email -> false
        password != other.password -> false
        phone != other.phone -> false
        region != other.region -> false
        acceptMarketing != other.acceptMarketing -> false
        birthday != other.birthday -> false
        meetsAgeRequirement != other.meetsAgeRequirement -> false
        else -> true
    }

    /**
     * Chains all nine field hashes with the factor 31 in declaration order, so reordering these
     * lines changes the hash but not equality.
     */
    override fun hashCode(): Int {
        var result = channelID.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + acceptMarketing.hashCode()
        result = 31 * result + birthday.hashCode()
        result = 31 * result + meetsAgeRequirement.hashCode()
        return result
    }

    override fun name(): String = OPERATION_NAME

    override fun toString(): String =
        "SignUpMutation(channelID=$channelID, userName=$userName, email=$email, " +
            "password=$password, phone=$phone, region=$region, acceptMarketing=$acceptMarketing, " +
            "birthday=$birthday, meetsAgeRequirement=$meetsAgeRequirement)"

    companion object {
        const val OPERATION_ID: String =
            "f7a09d3f2f6339f5d227f89d75e52e0162a8bea54ace9a3dd5d5e4a98ba87f13"
        /**
         * The nullable variables phone, birthday and meetsAgeRequirement are declared without !,
         * matching the Optional fields. The fragment selects the LoginResult fields after
         * __typename.
         */
        val OPERATION_DOCUMENT: String =
            "mutation SignUp(" +
                "${'$'}channelID: ID!, ${'$'}userName: String!, " +
                "${'$'}email: String!, ${'$'}password: String!, " +
                "${'$'}phone: String, ${'$'}region: String!, " +
                "${'$'}acceptMarketing: Boolean!, ${'$'}birthday: String, " +
                "${'$'}meetsAgeRequirement: Boolean" +
                ") { signUp(" +
                "ChannelID: ${'$'}channelID, Username: ${'$'}userName, " +
                "Email: ${'$'}email, Password: ${'$'}password, " +
                "Phone: ${'$'}phone, Region: ${'$'}region, " +
                "AcceptsMarketing: ${'$'}acceptMarketing, birthday: ${'$'}birthday, meetsAgeRequirement: ${'$'}meetsAgeRequirement) " +
                "{ __typename ...LoginResult } }" +
                "  fragment LoginResult on LoginResult { " +
                "accessToken socketToken validationFailure }"
        const val OPERATION_NAME: String = "SignUp"
    }
}
