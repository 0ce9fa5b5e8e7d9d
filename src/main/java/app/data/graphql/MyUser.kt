/*
 * Holds one user's profile, subscription, role and language settings as Apollo fragment data.
 * Equality, hashing and printing are each defined over all sixteen constructor properties.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.UserAudioLanguage
import cc.frontrow.creator.data.type.UserLanguage
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.UserSubscriptionStatus
import com.apollographql.apollo3.api.Fragment

class MyUser(
    val id: String,
    val username: String,
    val familyName: String?,
    val givenName: String?,
    val profileImage: String?,
    val subscriptionStatus: UserSubscriptionStatus,
    val role: UserRole,
    val systemAdmin: Boolean,
    val email: String,
    val subscriptionID: String?,
    val phone: String?,
    val isVerified: Boolean,
    val displayName: String?,
    val language: UserLanguage,
    val audioLanguage: UserAudioLanguage?,
    val isBlockedByAge: Boolean?
): Fragment.Data {
    /**
     * Two instances are equal only when all sixteen properties match. They are checked in
     * declaration order, stopping at the first difference, and enum fields compare by their
     * constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyUser) return false

        if (id != other.id) return false
        if (username != other.username) return false
        if (familyName != other.familyName) return false
        if (givenName != other.givenName) return false
        if (profileImage != other.profileImage) return false
        if (subscriptionStatus != other.subscriptionStatus) return false
        if (role != other.role) return false
        if (systemAdmin != other.systemAdmin) return false
        if (email != other.email) return false
        if (subscriptionID != other.subscriptionID) return false
        if (phone != other.phone) return false
        if (isVerified != other.isVerified) return false
        if (displayName != other.displayName) return false
        if (language != other.language) return false
        if (audioLanguage != other.audioLanguage) return false
        if (isBlockedByAge != other.isBlockedByAge) return false

        return true
    }

    /**
     * Folds the same sixteen properties as equals with the multiplier 31, so equal users share a
     * hash, and a null property counts as 0. For example, isBlockedByAge false contributes 1237
     * while null contributes 0, so those two users hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + (familyName?.hashCode() ?: 0)
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (profileImage?.hashCode() ?: 0)
        result = 31 * result + subscriptionStatus.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + systemAdmin.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (subscriptionID?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + isVerified.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + language.hashCode()
        result = 31 * result + (audioLanguage?.hashCode() ?: 0)
        result = 31 * result + (isBlockedByAge?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, email and phone included, so the whole record appears wherever the
     * object is logged or put into a string.
     */
    override fun toString(): String {
        return "MyUser(id=$id, username=$username, familyName=$familyName, givenName=$givenName, profileImage=$profileImage, subscriptionStatus=$subscriptionStatus, role=$role, systemAdmin=$systemAdmin, email=$email, subscriptionID=$subscriptionID, phone=$phone, isVerified=$isVerified, displayName=$displayName, language=$language, audioLanguage=$audioLanguage, isBlockedByAge=$isBlockedByAge)"
    }
}
