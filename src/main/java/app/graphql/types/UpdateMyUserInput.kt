package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Holds twelve values for a user update, each wrapped in Optional. Equality, hashing and printing are
 * written out by hand rather than taken from a data class.
 */
class UpdateMyUserInput(
  public val language: Optional<String?>,
  public val username: Optional<String?>,
  public val clearDisplayName: Optional<Boolean?>,
  public val displayName: Optional<String?>,
  public val clearGivenName: Optional<Boolean?>,
  public val givenName: Optional<String?>,
  public val clearFamilyName: Optional<Boolean?>,
  public val familyName: Optional<String?>,
  public val email: Optional<String?>,
  public val phone: Optional<String?>,
  public val clearProfileImage: Optional<Boolean?>,
  public val acceptsMarketing: Optional<Boolean?>,
) {
  /**
   * Two inputs are equal when all twelve constructor properties match pairwise. The Optional.Absent terms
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
        Optional.Absent == Optional.Absent &&
        phone == other.phone &&
        Optional.Absent == Optional.Absent &&
        Optional.Absent == Optional.Absent &&
        Optional.Absent == Optional.Absent &&
        clearProfileImage == other.clearProfileImage &&
        Optional.Absent == Optional.Absent &&
        acceptsMarketing == other.acceptsMarketing &&
        Optional.Absent == Optional.Absent &&
        Optional.Absent == Optional.Absent &&
        Optional.Absent == Optional.Absent &&
        Optional.Absent == Optional.Absent
  }

  /**
   * Folds the same sequence of terms as equals, multiplying by 31 at each step. Reordering the
   * lines changes every hash value, though equal inputs still hash alike. The Optional.Absent terms add the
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
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + phone.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + clearProfileImage.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + acceptsMarketing.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    return result
  }

  /**
   * Prints twenty-one named entries with capitalised names. Entries without a backing property,
   * such as Region or Address, show Optional.Absent instead.
   */
  override fun toString(): String =
      "UpdateMyUserInput(Language=$language, Username=$username, ClearDisplayName=$clearDisplayName, DisplayName=$displayName, ClearGivenName=$clearGivenName, GivenName=$givenName, ClearFamilyName=$clearFamilyName, FamilyName=$familyName, Email=$email, ClearPhone=${Optional.Absent}, Phone=$phone, Region=${Optional.Absent}, ClearAddress=${Optional.Absent}, Address=${Optional.Absent}, ClearProfileImage=$clearProfileImage, ProfileImage=${Optional.Absent}, AcceptsMarketing=$acceptsMarketing, ClearAudioLanguage=${Optional.Absent}, AudioLanguage=${Optional.Absent}, ClearSubtitleLanguage=${Optional.Absent}, SubtitleLanguage=${Optional.Absent})"
}
