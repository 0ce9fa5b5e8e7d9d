package app.graphql.types

import com.apollographql.apollo3.api.V
import com.apollographql.apollo3.api.X_2

/**
 * Holds twelve values for a user update, each wrapped in X_2. Equality, hashing and printing are
 * written out by hand rather than taken from a data class.
 */
class UpdateMyUserInput(
  public val language: X_2<*>,
  public val username: X_2<*>,
  public val clearDisplayName: X_2<*>,
  public val displayName: X_2<*>,
  public val clearGivenName: X_2<*>,
  public val givenName: X_2<*>,
  public val clearFamilyName: X_2<*>,
  public val familyName: X_2<*>,
  public val email: X_2<*>,
  public val phone: X_2<*>,
  public val clearProfileImage: X_2<*>,
  public val acceptsMarketing: X_2<*>,
) {
  /**
   * Two inputs are equal when all twelve constructor properties match pairwise. The V.a terms
   * compare the same value with itself, so they never change the result.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateMyUserInput) return false
    return language == other.language &&
        username == other.username &&
        clearDisplayName == other.clearDisplayName &&
        displayName == other.displayName &&
        clearGivenName == other.clearGivenName &&
        givenName == other.givenName &&
        clearFamilyName == other.clearFamilyName &&
        familyName == other.familyName &&
        email == other.email &&
        V.a == V.a &&
        phone == other.phone &&
        V.a == V.a &&
        V.a == V.a &&
        V.a == V.a &&
        clearProfileImage == other.clearProfileImage &&
        V.a == V.a &&
        acceptsMarketing == other.acceptsMarketing &&
        V.a == V.a &&
        V.a == V.a &&
        V.a == V.a &&
        V.a == V.a
  }

  /**
   * Folds the same sequence of terms as equals, multiplying by 31 at each step. Reordering the
   * lines changes every hash value, though equal inputs still hash alike. The V.a terms add the
   * same amount for every instance.
   */
  override fun hashCode(): Int {
    var result = language.hashCode()
    result = result * 31 + username.hashCode()
    result = result * 31 + clearDisplayName.hashCode()
    result = result * 31 + displayName.hashCode()
    result = result * 31 + clearGivenName.hashCode()
    result = result * 31 + givenName.hashCode()
    result = result * 31 + clearFamilyName.hashCode()
    result = result * 31 + familyName.hashCode()
    result = result * 31 + email.hashCode()
    result = result * 31 + V.a.hashCode()
    result = result * 31 + phone.hashCode()
    result = result * 31 + V.a.hashCode()
    result = result * 31 + V.a.hashCode()
    result = result * 31 + V.a.hashCode()
    result = result * 31 + clearProfileImage.hashCode()
    result = result * 31 + V.a.hashCode()
    result = result * 31 + acceptsMarketing.hashCode()
    result = result * 31 + V.a.hashCode()
    result = result * 31 + V.a.hashCode()
    result = result * 31 + V.a.hashCode()
    result = result * 31 + V.a.hashCode()
    return result
  }

  /**
   * Prints twenty-one named entries with capitalised names. Entries without a backing property,
   * such as Region or Address, show V.a instead.
   */
  override fun toString(): String =
      "UpdateMyUserInput(Language=$language, Username=$username, ClearDisplayName=$clearDisplayName, DisplayName=$displayName, ClearGivenName=$clearGivenName, GivenName=$givenName, ClearFamilyName=$clearFamilyName, FamilyName=$familyName, Email=$email, ClearPhone=${V.a}, Phone=$phone, Region=${V.a}, ClearAddress=${V.a}, Address=${V.a}, ClearProfileImage=$clearProfileImage, ProfileImage=${V.a}, AcceptsMarketing=$acceptsMarketing, ClearAudioLanguage=${V.a}, AudioLanguage=${V.a}, ClearSubtitleLanguage=${V.a}, SubtitleLanguage=${V.a})"
}
