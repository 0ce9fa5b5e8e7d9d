/*
 * Converts between JSON and the app's GraphQL enum and input types, with one class whose integer
 * index picks the type handled. fromJson reads a JSON string and matches it against an enum's
 * rawValue, falling back to that enum's UNKNOWN__ entry, while indices that toJson treats as input
 * objects throw instead of reading. toJson writes an enum's rawValue, or for an input object
 * writes its name/value pairs, leaving out optional fields that are Absent. The companion holds
 * one shared instance per index, and the input branches call back into those instances to write
 * nested enum fields. Each index must therefore line up with its when branch in both methods.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cc.frontrow.creator.data.type.ActivityType
import cc.frontrow.creator.data.type.AuthValidationFailure
import cc.frontrow.creator.data.type.ChatMessageFilterBy
import cc.frontrow.creator.data.type.ContentTypeFilter
import cc.frontrow.creator.data.type.OrderDirection
import cc.frontrow.creator.data.type.PageContainerItemRefOrderField
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerUnionOrderField
import cc.frontrow.creator.data.type.ReportedMessageState
import cc.frontrow.creator.data.type.SetBlockedByAgeFailure
import cc.frontrow.creator.data.type.TagLanguage
import cc.frontrow.creator.data.type.UserAudioLanguage
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.VideoLanguage
import cc.frontrow.creator.data.type.VideoState
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoStyleType
import cc.frontrow.creator.data.type.VideoVisibility
import app.graphql.types.ChatMessageOrderBy
import app.graphql.types.CreateTagInput
import app.graphql.types.CreateVideoInput
import app.graphql.types.PageContainerItemRefOrder
import app.graphql.types.PageContainerUnionOrder
import app.graphql.types.UpdateMyUserInput
import app.graphql.types.UpdateReportedMessageInput
import app.graphql.types.UpdateVideoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Adapter for the generated GraphQL enum and input types; [index] selects the type handled.
 */
@Suppress("unchecked_cast")
class GraphQlTypeAdapter(@JvmField val index: Int) : Adapter<Any> {
    /**
     * Dispatches on index. Each enum branch consumes exactly one string token and scans values()
     * in order, comparing rawValue exactly and case-sensitively. A string the enum does not list
     * yields UNKNOWN__ rather than an exception. A null result from nextString fails with
     * NullPointerException through !!. For example, with index 8 the result is the OrderDirection
     * whose rawValue equals the string read, or OrderDirection.UNKNOWN__ if none matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (index) {
            0 -> {
                val rawValue = reader.nextString()!!
                ActivityType.values().find { it.rawValue == rawValue } ?: ActivityType.UNKNOWN__
            }
            1 -> {
                val rawValue = reader.nextString()!!
                AuthValidationFailure.values().find { it.rawValue == rawValue } ?: AuthValidationFailure.UNKNOWN__
            }
            2 -> {
                val rawValue = reader.nextString()!!
                ChatMessageFilterBy.values().find { it.rawValue == rawValue } ?: ChatMessageFilterBy.UNKNOWN__
            }
            // Every index that toJson writes as an input object (3, 5, 6, 7, 10, 13, 15, 18, 19,
            // 20 and 21) throws here, so those types can only be written. Nothing is read from the
            // reader before the throw.
            3 -> throw IllegalStateException("Input type used in output position")
            4 -> {
                val rawValue = reader.nextString()!!
                ContentTypeFilter.values().find { it.rawValue == rawValue } ?: ContentTypeFilter.UNKNOWN__
            }
            5 -> throw IllegalStateException("Input type used in output position")
            6 -> throw IllegalStateException("Input type used in output position")
            7 -> throw IllegalStateException("Input type used in output position")
            8 -> {
                val rawValue = reader.nextString()!!
                OrderDirection.values().find { it.rawValue == rawValue } ?: OrderDirection.UNKNOWN__
            }
            9 -> {
                val rawValue = reader.nextString()!!
                PageContainerItemRefOrderField.values().find { it.rawValue == rawValue } ?: PageContainerItemRefOrderField.UNKNOWN__
            }
            10 -> throw IllegalStateException("Input type used in output position")
            11 -> {
                val rawValue = reader.nextString()!!
                PageContainerLayout.values().find { it.rawValue == rawValue } ?: PageContainerLayout.UNKNOWN__
            }
            12 -> {
                val rawValue = reader.nextString()!!
                PageContainerUnionOrderField.values().find { it.rawValue == rawValue } ?: PageContainerUnionOrderField.UNKNOWN__
            }
            13 -> throw IllegalStateException("Input type used in output position")
            14 -> {
                val rawValue = reader.nextString()!!
                ReportedMessageState.values().find { it.rawValue == rawValue } ?: ReportedMessageState.UNKNOWN__
            }
            15 -> throw IllegalStateException("Input type used in output position")
            16 -> {
                val rawValue = reader.nextString()!!
                SetBlockedByAgeFailure.values().find { it.rawValue == rawValue } ?: SetBlockedByAgeFailure.UNKNOWN__
            }
            17 -> {
                val rawValue = reader.nextString()!!
                TagLanguage.values().find { it.rawValue == rawValue } ?: TagLanguage.UNKNOWN__
            }
            18 -> throw IllegalStateException("Input type used in output position")
            19 -> throw IllegalStateException("Input type used in output position")
            20 -> throw IllegalStateException("Input type used in output position")
            21 -> throw IllegalStateException("Input type used in output position")
            22 -> {
                val rawValue = reader.nextString()!!
                UserAudioLanguage.values().find { it.rawValue == rawValue } ?: UserAudioLanguage.UNKNOWN__
            }
            23 -> {
                val rawValue = reader.nextString()!!
                UserRole.values().find { it.rawValue == rawValue } ?: UserRole.UNKNOWN__
            }
            24 -> {
                val rawValue = reader.nextString()!!
                VideoLanguage.values().find { it.rawValue == rawValue } ?: VideoLanguage.UNKNOWN__
            }
            25 -> {
                val rawValue = reader.nextString()!!
                VideoState.values().find { it.rawValue == rawValue } ?: VideoState.UNKNOWN__
            }
            26 -> {
                val rawValue = reader.nextString()!!
                VideoStatus.values().find { it.rawValue == rawValue } ?: VideoStatus.UNKNOWN__
            }
            27 -> {
                val rawValue = reader.nextString()!!
                VideoStyleType.values().find { it.rawValue == rawValue } ?: VideoStyleType.UNKNOWN__
            }
            else -> {
                // Catches every index not matched above. That covers 28 (videoVisibilityAdapter),
                // but also any out-of-range index such as -1 or 40, all of which are decoded as
                // VideoVisibility. A new type needs its own branch placed before this one.
                val rawValue = reader.nextString()!!
                VideoVisibility.values().find { it.rawValue == rawValue } ?: VideoVisibility.UNKNOWN__
            }
        }
    }

    /**
     * Enum branches write rawValue as a single JSON string. Input branches write names and values
     * but never call beginObject or endObject, so the caller must already have an object open and
     * must close it afterwards. A value of the wrong class for the index fails at the as cast with
     * ClassCastException, before anything is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (index) {
            0 -> {
                val obj = value as ActivityType
                writer.value(obj.rawValue)
                return
            }
            1 -> {
                val obj = value as AuthValidationFailure
                writer.value(obj.rawValue)
                return
            }
            2 -> {
                val obj = value as ChatMessageFilterBy
                writer.value(obj.rawValue)
                return
            }
            // Both members are written straight from their rawValue with no Optional checks, so
            // the output always holds field first and then direction.
            3 -> {
                val inputValue = value as ChatMessageOrderBy
                writer.name("field")
                writer.value(inputValue.field.rawValue)
                writer.name("direction")
                writer.value(inputValue.direction.rawValue)
                return
            }
            4 -> {
                val obj = value as ContentTypeFilter
                writer.value(obj.rawValue)
                return
            }
            // fromJson also throws at this index, so index 5 can neither read nor write a value.
            5 -> {
                // No instance of this input type can exist, so every call fails.
                if (value != null) throw ClassCastException()
                throw NullPointerException("value")
            }
            // Both members are plain Strings written through StringAdapter, always in the order
            // channelID then value.
            6 -> {
                val inputValue = value as CreateTagInput
                writer.name("channelID")
                StringAdapter.toJson(writer, customScalarAdapters, inputValue.channelID)
                writer.name("value")
                StringAdapter.toJson(writer, customScalarAdapters, inputValue.value)
                return
            }
            // Worked case: with title, description and channelSubscriptionsID Absent, the output
            // is just "visibility" followed by "channelID". With all three Present the keys come
            // out as title, description, visibility, channelID, channelSubscriptionsID.
            7 -> {
                val inputValue = value as CreateVideoInput
                // title, like description and channelSubscriptionsID, is omitted entirely when
                // Absent.
                if (inputValue.title is Optional.Present) {
                    writer.name("title")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.title)
                }
                if (inputValue.description is Optional.Present) {
                    writer.name("description")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.description)
                }
                // visibility is always named and then cast to Optional.Present, so an Absent value
                // throws ClassCastException after the name is already written. present() unwraps
                // the value and a null inside writes JSON null through nullable(). A non-null
                // value goes to videoVisibilityAdapter, whose index 28 reaches the else branch of
                // toJson and writes the VideoVisibility rawValue.
                writer.name("visibility")
                (videoVisibilityAdapter as Adapter<Any>).nullable().present().toJson(writer, customScalarAdapters, inputValue.visibility as Optional.Present<Any?>)
                // channelID is a plain String written on every call, between visibility and the
                // optional channelSubscriptionsID.
                writer.name("channelID")
                StringAdapter.toJson(writer, customScalarAdapters, inputValue.channelID)
                if (inputValue.channelSubscriptionsID is Optional.Present) {
                    writer.name("channelSubscriptionsID")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.channelSubscriptionsID)
                }
                return
            }
            8 -> {
                val obj = value as OrderDirection
                writer.value(obj.rawValue)
                return
            }
            9 -> {
                val obj = value as PageContainerItemRefOrderField
                writer.value(obj.rawValue)
                return
            }
            // direction and field are both cast to Present and written through present() without
            // nullable(). Each must therefore be Present and carry a non-null enum. Absent fails
            // with ClassCastException, and a null inside fails at the enum branch's own cast. The
            // output order is direction then field, the reverse of index 3.
            10 -> {
                val inputValue = value as PageContainerItemRefOrder
                writer.name("direction")
                orderDirectionAdapter.present().toJson(writer, customScalarAdapters, inputValue.direction as Optional.Present<Any>)
                writer.name("field")
                pageContainerItemRefOrderFieldAdapter.present().toJson(writer, customScalarAdapters, inputValue.field as Optional.Present<Any>)
                return
            }
            11 -> {
                val obj = value as PageContainerLayout
                writer.value(obj.rawValue)
                return
            }
            12 -> {
                val obj = value as PageContainerUnionOrderField
                writer.value(obj.rawValue)
                return
            }
            // Same shape as index 10, except that field goes through
            // pageContainerUnionOrderFieldAdapter (index 12) instead of index 9.
            13 -> {
                val inputValue = value as PageContainerUnionOrder
                writer.name("direction")
                orderDirectionAdapter.present().toJson(writer, customScalarAdapters, inputValue.direction as Optional.Present<Any>)
                writer.name("field")
                pageContainerUnionOrderFieldAdapter.present().toJson(writer, customScalarAdapters, inputValue.field as Optional.Present<Any>)
                return
            }
            14 -> {
                val obj = value as ReportedMessageState
                writer.value(obj.rawValue)
                return
            }
            // As with index 5, fromJson throws here too.
            15 -> {
                // No instance of this input type can exist, so every call fails.
                if (value != null) throw ClassCastException()
                throw NullPointerException("value")
            }
            16 -> {
                val obj = value as SetBlockedByAgeFailure
                writer.value(obj.rawValue)
                return
            }
            17 -> {
                val obj = value as TagLanguage
                writer.value(obj.rawValue)
                return
            }
            18 -> {
                // Every property is optional and written only when Present, under capitalised
                // keys, unlike the camelCase keys of the other inputs. Keys come out in the fixed
                // order of the checks below, whatever order the caller set them in. For example,
                // displayName = Present("A") and clearGivenName = Present(true), with all else
                // Absent, writes "DisplayName":"A" then "ClearGivenName":true. With everything
                // Absent nothing is written, leaving the caller's object empty.
                val inputValue = value as UpdateMyUserInput
                if (inputValue.language is Optional.Present) {
                    writer.name("Language")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.language)
                }
                if (inputValue.username is Optional.Present) {
                    writer.name("Username")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.username)
                }
                // Each Clear flag is checked independently of its value field, so a flag and its
                // value can both be sent in one call. Present(null) writes an explicit JSON null
                // rather than omitting the key.
                if (inputValue.clearDisplayName is Optional.Present) {
                    writer.name("ClearDisplayName")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, inputValue.clearDisplayName)
                }
                if (inputValue.displayName is Optional.Present) {
                    writer.name("DisplayName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.displayName)
                }
                if (inputValue.clearGivenName is Optional.Present) {
                    writer.name("ClearGivenName")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, inputValue.clearGivenName)
                }
                if (inputValue.givenName is Optional.Present) {
                    writer.name("GivenName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.givenName)
                }
                if (inputValue.clearFamilyName is Optional.Present) {
                    writer.name("ClearFamilyName")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, inputValue.clearFamilyName)
                }
                if (inputValue.familyName is Optional.Present) {
                    writer.name("FamilyName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.familyName)
                }
                if (inputValue.email is Optional.Present) {
                    writer.name("Email")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.email)
                }
                if (inputValue.phone is Optional.Present) {
                    writer.name("Phone")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.phone)
                }
                if (inputValue.clearProfileImage is Optional.Present) {
                    writer.name("ClearProfileImage")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, inputValue.clearProfileImage)
                }
                if (inputValue.acceptsMarketing is Optional.Present) {
                    writer.name("AcceptsMarketing")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, inputValue.acceptsMarketing)
                }
                return
            }
            19 -> {
                // state must be Present, as visibility must in index 7, otherwise the cast throws
                // after "state" is named. A non-null value is written through
                // reportedMessageStateAdapter (index 14), and Present(null) writes null.
                val inputValue = value as UpdateReportedMessageInput
                writer.name("state")
                (reportedMessageStateAdapter as Adapter<Any>).nullable().present().toJson(writer, customScalarAdapters, inputValue.state as Optional.Present<Any?>)
                return
            }
            20 -> {
                val inputValue = value as UpdateVideoInput
                // As in index 7, title is omitted when Absent. Only visibility is
                // cast, so it must be Present.
                if (inputValue.title is Optional.Present) {
                    writer.name("title")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.title)
                }
                if (inputValue.description is Optional.Present) {
                    writer.name("description")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.description)
                }
                // Unlike index 7, no channelID is written after visibility. A non-null visibility
                // is again written by the index 28 else branch.
                writer.name("visibility")
                (videoVisibilityAdapter as Adapter<Any>).nullable().present().toJson(writer, customScalarAdapters, inputValue.visibility as Optional.Present<Any?>)
                if (inputValue.channelSubscriptionsID is Optional.Present) {
                    writer.name("channelSubscriptionsID")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, inputValue.channelSubscriptionsID)
                }
                if (inputValue.clearChannelSubscriptions is Optional.Present) {
                    writer.name("clearChannelSubscriptions")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, inputValue.clearChannelSubscriptions)
                }
                // Present(null) writes null. Present(list) writes a JSON array with each element
                // through StringAdapter, so elements are non-null strings. Present(emptyList())
                // writes [].
                if (inputValue.addTagIDs is Optional.Present) {
                    writer.name("addTagIDs")
                    StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, inputValue.addTagIDs)
                }
                // clearTags is written only when Present.
                if (inputValue.clearTags is Optional.Present) {
                    writer.name("clearTags")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, inputValue.clearTags)
                }
                return
            }
            // As with indices 5 and 15, fromJson throws at this index as well.
            21 -> {
                // No instance of this input type can exist, so every call fails.
                if (value != null) throw ClassCastException()
                throw NullPointerException("value")
            }
            22 -> {
                val obj = value as UserAudioLanguage
                writer.value(obj.rawValue)
                return
            }
            23 -> {
                val obj = value as UserRole
                writer.value(obj.rawValue)
                return
            }
            24 -> {
                val obj = value as VideoLanguage
                writer.value(obj.rawValue)
                return
            }
            25 -> {
                val obj = value as VideoState
                writer.value(obj.rawValue)
                return
            }
            26 -> {
                val obj = value as VideoStatus
                writer.value(obj.rawValue)
                return
            }
            27 -> {
                val obj = value as VideoStyleType
                writer.value(obj.rawValue)
                return
            }
            else -> {
                // Reached for index 28 and for any index outside 0..27. A mismatched index
                // therefore casts its value to VideoVisibility and throws ClassCastException for
                // any other class.
                val obj = value as VideoVisibility
                writer.value(obj.rawValue)
                return
            }
        }
    }

    /**
     * Holds one shared instance per index. Each instance's only state is its index, so the
     * instances can be reused freely. toJson takes orderDirectionAdapter,
     * pageContainerItemRefOrderFieldAdapter, pageContainerUnionOrderFieldAdapter,
     * reportedMessageStateAdapter and videoVisibilityAdapter from here, so renumbering an entry
     * changes how nested fields are written.
     */
    companion object {
        @JvmField val activityTypeAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(0)

        @JvmField val authValidationFailureAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(1)

        @JvmField val chatMessageFilterByAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(2)

        @JvmField val chatMessageOrderByAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(3)

        @JvmField val contentTypeFilterAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(4)

        /**
         * Indices 5, 15 and 21 throw in both fromJson and toJson.
         */
        @JvmField val countryCodeListTypeAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(5)

        /**
         * Index 6 writes CreateTagInput.
         */
        @JvmField val channelIdValueAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(6)

        /**
         * Index 7 writes CreateVideoInput.
         */
        @JvmField val channelUpdateInputAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(7)

        @JvmField val orderDirectionAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(8)

        @JvmField val pageContainerItemRefOrderFieldAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(9)

        @JvmField val pageContainerItemRefOrderAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(10)

        @JvmField val pageContainerLayoutAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(11)

        @JvmField val pageContainerUnionOrderFieldAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(12)

        @JvmField val pageContainerUnionOrderAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(13)

        @JvmField val reportedMessageStateAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(14)

        @JvmField val nullInputAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(15)

        @JvmField val setBlockedByAgeFailureAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(16)

        @JvmField val tagLanguageAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(17)

        /**
         * Index 18 writes UpdateMyUserInput.
         */
        @JvmField val userUpdateInputAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(18)

        /**
         * Index 19 writes UpdateReportedMessageInput.
         */
        @JvmField val userStateInputAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(19)

        /**
         * Index 20 writes UpdateVideoInput.
         */
        @JvmField val videoUpdateInputAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(20)

        @JvmField val unusedInputAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(21)

        @JvmField val userAudioLanguageAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(22)

        @JvmField val userRoleAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(23)

        @JvmField val videoLanguageAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(24)

        @JvmField val videoStateAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(25)

        @JvmField val videoStatusAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(26)

        @JvmField val videoStyleTypeAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(27)

        /**
         * Index 28 has no explicit branch and is served by the else branch of both methods.
         */
        @JvmField val videoVisibilityAdapter:GraphQlTypeAdapter = GraphQlTypeAdapter(28)
    }
}
