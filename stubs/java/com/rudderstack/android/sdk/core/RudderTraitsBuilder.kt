/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: builds the RudderTraits passed to RudderClient.identify. Only the traits
 * that were set (and not null) are kept.
 */
package com.rudderstack.android.sdk.core

class RudderTraitsBuilder {
    private val traits = linkedMapOf<String, Any?>()

    private fun set(key: String, value: String?): RudderTraitsBuilder = apply {
        if (value != null) traits[key] = value
    }

    fun setId(id: String?): RudderTraitsBuilder = set("id", id)

    fun setFirstName(firstName: String?): RudderTraitsBuilder = set("firstName", firstName)

    fun setLastName(lastName: String?): RudderTraitsBuilder = set("lastName", lastName)

    fun setEmail(email: String?): RudderTraitsBuilder = set("email", email)

    fun setPhone(phone: String?): RudderTraitsBuilder = set("phone", phone)

    fun build(): RudderTraits = RudderTraits(traits)
}
