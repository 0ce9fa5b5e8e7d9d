/*
 * Describes a GraphQL login mutation that exchanges a provider ID and a code for login data, run
 * by an Apollo client. The client takes the query text from document(), writes the variables
 * through serializeVariables, and decodes the response with the adapter from adapter().
 * rootField() gives the field tree for the response shape. providerID and code are always sent,
 * while the six Optional values are sent only when present.
 */
package app.graphql.operations

import app.graphql.AuthProviderLoginFields
import app.graphql.adapter2.AuthProviderLoginAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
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

/**
 * Optional.Absent and Optional.Present(null) are different inputs: the first leaves the variable
 * out of the request, the second sends an explicit null.
 */
class AuthProviderLoginMutation(val providerID: String, val code: String, val phone: Optional<String?>, val region: Optional<String?>, val acceptMarketing: Optional<Boolean?>, val userName: Optional<String?>, val birthday: Optional<String?>, val meetsAgeRequirement: Optional<Boolean?>) : Mutation<AuthProviderLoginData> {
    /**
     * Root of the compiled field tree: a field named data of the Mutation type whose selections
     * come from AuthProviderLoginFields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(AuthProviderLoginFields.authProviderLoginField)
        .build()

    /**
     * obj(false) wraps the generated adapter as an unbuffered object adapter for the response
     * data.
     */
    override fun adapter(): Adapter<AuthProviderLoginData> = AuthProviderLoginAdapter.obj(false)

    /**
     * Writes name/value pairs into a JSON object that the caller has already opened. The key names
     * here must match the $-variables declared in document(). Each Optional adds its key only when
     * it is Optional.Present, so phone = Optional.Absent writes no phone key, while
     * Optional.Present(null) writes "phone": null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("providerID")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.providerID
        )
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.code
        )
        if (phone is Optional.Present) {
            writer.name("phone")
            // present() wraps the nullable adapter so that it accepts the Optional.Present and
            // writes its inner value, null included.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                phone
            )
        }
        if (region is Optional.Present) {
            writer.name("region")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                region
            )
        }
        if (acceptMarketing is Optional.Present) {
            writer.name("acceptMarketing")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                acceptMarketing
            )
        }
        if (userName is Optional.Present) {
            writer.name("userName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                userName
            )
        }
        if (birthday is Optional.Present) {
            writer.name("birthday")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                birthday
            )
        }
        if (meetsAgeRequirement is Optional.Present) {
            writer.name("meetsAgeRequirement")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                meetsAgeRequirement
            )
        }
    }

    override fun id(): String = "1099f3273ce36068f8285239e0346d90867086ff6f08f88c10784851f0fe46b0"

    /**
     * Variables are mapped onto arguments with different names, for example $acceptMarketing to
     * AcceptsMarketing and $userName to Username, so renaming a variable means changing both this
     * text and serializeVariables. The LoginResult fragment is appended after the operation and
     * supplies the fields spread inside LoginResult.
     */
    override fun document(): String = "mutation AuthProviderLogin(\$providerID: ID!, \$code: String!, \$phone: String, \$region: String, \$acceptMarketing: Boolean, \$userName: String, \$birthday: String, \$meetsAgeRequirement: Boolean) { authProviderLogin(Code: \$code, ProviderID: \$providerID, Phone: \$phone, Region: \$region, AcceptsMarketing: \$acceptMarketing, Username: \$userName, birthday: \$birthday, meetsAgeRequirement: \$meetsAgeRequirement) { LoginResult { __typename ...LoginResult } NewUser } }  fragment LoginResult on LoginResult { accessToken socketToken validationFailure }"

    override fun name(): String = "AuthProviderLogin"

    override fun equals(other: Any?): Boolean = (this === other) || (other is AuthProviderLoginMutation && this.providerID == other.providerID && this.code == other.code && this.phone == other.phone && this.region == other.region && this.acceptMarketing == other.acceptMarketing && this.userName == other.userName && this.birthday == other.birthday && this.meetsAgeRequirement == other.meetsAgeRequirement)
    /**
     * Folds the eight properties in declaration order with multiplier 31, covering the same fields
     * that equals compares.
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

    override fun toString(): String = "AuthProviderLoginMutation(providerID=${this.providerID}, code=${this.code}, phone=${this.phone}, region=${this.region}, acceptMarketing=${this.acceptMarketing}, userName=${this.userName}, birthday=${this.birthday}, meetsAgeRequirement=${this.meetsAgeRequirement})"
}
