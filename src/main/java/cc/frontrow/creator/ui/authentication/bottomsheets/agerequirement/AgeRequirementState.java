/*
 * Read-only contract for age entry: error and loading flags, age, birth date and validity.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement;

import dates.BirthDate;

public interface AgeRequirementState {
    boolean isError();

    boolean isLoading();

    Integer getAge();

    BirthDate getBirthDate();

    boolean isValid();
}
