/*
 * Converts the birthday-confirmation object between JSON and BirthdayConfirmation for Apollo.
 * toJson writes the three fields in the same order as the name list. fromJson reads names until a
 * result outside the listed indices ends the loop, then builds the object. The adapter reads and
 * writes only the fields, so the braces of the enclosing object come from the caller, as with the
 * obj() wrapper that ChannelAdapter uses.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.BirthdayConfirmationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BirthdayConfirmationAdapter: Adapter<BirthdayConfirmation> {

    /**
     * Each index in this list is a case in fromJson, so reordering the list changes which field
     * each value fills.
     */
    val birthdayConfirmationFieldNames = listOf("birthdayConfirmationType", "minimumAgeRequired", "modalBackgroundImage" )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BirthdayConfirmation) {
        writer.name("birthdayConfirmationType")
        writer.value(value.birthdayConfirmationType.rawValue)
        writer.name("minimumAgeRequired")
        IntAdapter.toJson(writer, customScalarAdapters, value.minimumAgeRequired)
        writer.name("modalBackgroundImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalBackgroundImage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BirthdayConfirmation {
        var birthdayConfirmationType: BirthdayConfirmationType? = null
        var minimumAgeRequired: Int? = null
        var modalBackgroundImage: String? = null

        while (true) {
            when(reader.selectName(birthdayConfirmationFieldNames)) {
                0 -> {
                    val inputTypeRawValue = reader.nextString()!!
                    // An unrecognised raw value becomes UNKNOWN__ instead of failing, so type
                    // strings the enum lacks still parse.
                    birthdayConfirmationType = BirthdayConfirmationType.values().find { it.rawValue == inputTypeRawValue } ?: BirthdayConfirmationType.UNKNOWN__
                }
                1 -> { minimumAgeRequired = IntAdapter.fromJson(reader, customScalarAdapters) }
                2 -> modalBackgroundImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break

                }
            }
        }
        // A missing type or minimumAgeRequired throws here through !!, while modalBackgroundImage
        // may stay null; a repeated key keeps its last value.
        return BirthdayConfirmation(
                birthdayConfirmationType = birthdayConfirmationType!!,
                minimumAgeRequired = minimumAgeRequired!!,
                modalBackgroundImage = modalBackgroundImage
        )
    }
}
