/*
 * Holds the boolean answer of the forgot-password mutation as Mutation.Data, an immutable value
 * compared, hashed and printed by that flag alone.
 */
package app.graphql.operations;


public final class ForgotPasswordData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean forgotPassword;

    public ForgotPasswordData(boolean forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    /**
     * Rejects null and other types, then compares the single flag, so any two instances with the
     * same flag are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordData)) {
            return false;
        }
        if (this.forgotPassword != ((ForgotPasswordData) obj).forgotPassword) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 1231 for true and 1237 for false.
        return Boolean.hashCode(this.forgotPassword);
    }

    @Override
    public final String toString() {
        return "Data(forgotPassword=" + this.forgotPassword + ")";
    }
}
