/*
 * Parses a channel JSON object into BasicChannel and hands nested objects, such as birthday
 * confirmation, welcome video, channel user, assets, pages and reviews, to their own adapters. The
 * work happens in the companion's fromReader. It walks the keys with selectName and stores each
 * value in a local. After the loop it checks the required fields with !! before building the
 * result.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class ChannelAdapter: Adapter<BasicChannel> {

    companion object {
        /**
         * A name's position in this list is its case number in fromReader: for example, "username"
         * at index 4 goes through StringAdapter into username. Adding or reordering names means
         * changing the when cases to match.
         */
        val channelFieldNames = listOf("id","createdAt","updatedAt", "displayName","username","title","label","description","profile","logo","primaryColor",
            "donationLanguage","supportURL","birthdayConfirmation","welcomeVideo","myChannelUser","assets", "pages", "reviews" )


        /**
         * Each local starts as null and is set only when its key appears, and a repeated key
         * overwrites the earlier value.
         */
        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicChannel {
            var id: String? = null
            var createdAt: Any? = null
            var updatedAt: Any? = null
            var displayName: String? = null
            var username: String? = null
            var title: String? = null
            var label: String? = null
            var description: String? = null
            var profile: String? = null
            var logo: String? = null
            var primaryColor: String? = null
            var donationLanguage: Boolean? = null
            var supportURL: String? = null
            var birthdayConfirmation: BirthdayConfirmation? = null
            var welcomeVideo: WelcomeVideo? = null
            var myChannelUser: MyChannelUser? = null
            var assets: AssetConnection? = null
            var pages: PageConnection? = null
            var reviews: Reviews? = null

            while (true) {
                when(reader.selectName(channelFieldNames)) {
                    0 -> { id  = StringAdapter.fromJson(reader, customScalarAdapters) }
                    // createdAt and updatedAt go through AnyAdapter, so they keep whatever JSON
                    // form the server sent instead of being parsed into a date type.
                    1 -> { createdAt = AnyAdapter.fromJson(reader, customScalarAdapters) }
                    2 -> { updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters) }
                    3 -> { displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
                    4 -> {username = StringAdapter.fromJson(reader, customScalarAdapters)}
                    5 -> {title = StringAdapter.fromJson(reader, customScalarAdapters)}
                    6 -> {label = StringAdapter.fromJson(reader, customScalarAdapters)}
                    7 -> {description = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
                    8 -> {profile = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
                    9 -> {logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
                    10 -> {primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)}
                    11 -> {donationLanguage = BooleanAdapter.fromJson(reader, customScalarAdapters)}
                    12 -> {supportURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
                    // obj() makes the nested adapter open and close the child JSON object, and
                    // nullable() turns a JSON null into null without calling that adapter.
                    13 -> {birthdayConfirmation = BirthdayConfirmationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)}
                    14 -> {welcomeVideo = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)}
                    // obj(true) buffers the child object before ChannelUserAdapter reads it.
                    15 -> {myChannelUser = ChannelUserAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)}
                    16 -> {assets = EdgesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)}
                    // Unlike assets just above, pages and reviews are not wrapped in nullable().
                    17 -> {pages = EdgesAdapter3.obj().fromJson(reader, customScalarAdapters)}
                    18 -> {reviews = CountedEdgesAdapter.obj().fromJson(reader, customScalarAdapters)}
                    else -> {
                        // Any selectName result outside 0 to 18 ends the loop, including the -1
                        // returned once the object has no more names.
                        break
                    }
                }
            }

            // id, createdAt, updatedAt, username, title, label, primaryColor, donationLanguage,
            // pages and reviews must all have been read, or !! throws NullPointerException; the
            // remaining fields stay null when their keys are absent.
            return BasicChannel(
                    id = id!!,
                    createdAt = createdAt!!,
                    updatedAt = updatedAt!!,
                    displayName = displayName,
                    username = username!!,
                    title = title!!,
                    label = label!!,
                    description  = description,
                    profile = profile,
                    logo = logo,
                    primaryColor = primaryColor!!,
                    donationLanguage = donationLanguage!!,
                    supportURL = supportURL,
                    birthdayConfirmation = birthdayConfirmation,
                    welcomeVideo = welcomeVideo,
                    myChannelUser = myChannelUser,
                    assets = assets,
                    pages = pages!!,
                    reviews = reviews!!)

        }
    }
}
