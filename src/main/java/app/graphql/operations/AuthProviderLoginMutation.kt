package app.graphql.operations

import app.graphql.AuthProviderLoginFields
import app.graphql.adapter2.AuthProviderLoginAdapter
import app.graphql.types.MutationType

/**
 * Only providerID and code are required. The other six are Optional, so Absent leaves a variable
 * out entirely, while Present writes its value, which may itself be null.
 */
class AuthProviderLoginMutation(val providerID: String, val code: String, val phone: com.apollographql.apollo3.api.Optional<String>, val region: com.apollographql.apollo3.api.Optional<String>, val acceptMarketing: com.apollographql.apollo3.api.Optional<Boolean>, val userName: com.apollographql.apollo3.api.Optional<String>, val birthday: com.apollographql.apollo3.api.Optional<String>, val meetsAgeRequirement: com.apollographql.apollo3.api.Optional<Boolean>) : com.apollographql.apollo3.api.Mutation {
    override fun a(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            AuthProviderLoginFields.authProviderLoginField
        )
    }

    override fun b() = com.apollographql.apollo3.api.d_2.c(
        AuthProviderLoginAdapter, false)

    /**
     * The required variables are written first and unconditionally. The optional ones follow in
     * the order they are declared.
     */
    override fun serializeVariables(writer: json.JsonWriter2, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
        writer.name("providerID")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters,
            this.providerID
        )
        writer.name("code")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters,
            this.code
        )
        // Checking for Present means an Absent value writes neither a name nor a value, so the
        // server sees the variable as not provided.
        if (phone is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("phone")
            // Present values are written through the wrapping adapter over the string adapter, so
            // a Present(null) is sent as an explicit null.
            com.apollographql.apollo3.api.d_2.d(com.apollographql.apollo3.api.d_2.e).P(writer, customScalarAdapters,
                phone
            )
        }
        if (region is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("region")
            com.apollographql.apollo3.api.d_2.d(com.apollographql.apollo3.api.d_2.e).P(writer, customScalarAdapters,
                region
            )
        }
        // Boolean variables use the boolean adapter in place of the string adapter used by the
        // other optional fields.
        if (acceptMarketing is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("acceptMarketing")
            com.apollographql.apollo3.api.d_2.d(com.apollographql.apollo3.api.d_2.g).P(writer, customScalarAdapters,
                acceptMarketing
            )
        }
        if (userName is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("userName")
            com.apollographql.apollo3.api.d_2.d(com.apollographql.apollo3.api.d_2.e).P(writer, customScalarAdapters,
                userName
            )
        }
        if (birthday is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("birthday")
            com.apollographql.apollo3.api.d_2.d(com.apollographql.apollo3.api.d_2.e).P(writer, customScalarAdapters,
                birthday
            )
        }
        if (meetsAgeRequirement is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("meetsAgeRequirement")
            com.apollographql.apollo3.api.d_2.d(com.apollographql.apollo3.api.d_2.g).P(writer, customScalarAdapters,
                meetsAgeRequirement
            )
        }
    }

    override fun d(): String = "1099f3273ce36068f8285239e0346d90867086ff6f08f88c10784851f0fe46b0"

    /**
     * The variable names differ from the argument names, for example acceptMarketing maps to
     * AcceptsMarketing and userName to Username. Renaming a variable here means the name written
     * in serializeVariables must change to match.
     */
    override fun e(): String = "mutation AuthProviderLogin(\$providerID: ID!, \$code: String!, \$phone: String, \$region: String, \$acceptMarketing: Boolean, \$userName: String, \$birthday: String, \$meetsAgeRequirement: Boolean) { authProviderLogin(Code: \$code, ProviderID: \$providerID, Phone: \$phone, Region: \$region, AcceptsMarketing: \$acceptMarketing, Username: \$userName, birthday: \$birthday, meetsAgeRequirement: \$meetsAgeRequirement) { LoginResult { __typename ...LoginResult } NewUser } }  fragment LoginResult on LoginResult { accessToken socketToken validationFailure }"

    override fun name(): String = "AuthProviderLogin"

    override fun equals(other: Any?): Boolean = (this === other) || (other is AuthProviderLoginMutation && this.providerID == other.providerID && this.code == other.code && this.phone == other.phone && this.region == other.region && this.acceptMarketing == other.acceptMarketing && this.userName == other.userName && this.birthday == other.birthday && this.meetsAgeRequirement == other.meetsAgeRequirement)
    /**
     * Fields are combined in declaration order, each step multiplying by 31 before adding. With
     * two fields this gives providerID.hashCode() * 31 + code.hashCode().
     */
    override fun hashCode(): Int {
        var result = this.providerID.hashCode()
        result = result * 31 + this.code.hashCode()
        result = result * 31 + this.phone.hashCode()
        result = result * 31 + this.region.hashCode()
        result = result * 31 + this.acceptMarketing.hashCode()
        result = result * 31 + this.userName.hashCode()
        result = result * 31 + this.birthday.hashCode()
        result = result * 31 + this.meetsAgeRequirement.hashCode()
        return result
    }

    /**
     * The output includes the login code in plain text.
     */
    override fun toString(): String = "AuthProviderLoginMutation(providerID=${this.providerID}, code=${this.code}, phone=${this.phone}, region=${this.region}, acceptMarketing=${this.acceptMarketing}, userName=${this.userName}, birthday=${this.birthday}, meetsAgeRequirement=${this.meetsAgeRequirement})"
}
