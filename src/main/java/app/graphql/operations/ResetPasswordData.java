/*
 * Wraps the boolean result of the password reset mutation as Mutation.Data, with value equality,
 * hashing and text based on that single flag.
 */
package app.graphql.operations;


public final class ResetPasswordData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean resetPassword;

    public ResetPasswordData(boolean resetPassword) {
        this.resetPassword = resetPassword;
    }

    /**
     * Null or a different type gives false; otherwise equality is decided by the flag.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetPasswordData)) {
            return false;
        }
        if (this.resetPassword != ((ResetPasswordData) obj).resetPassword) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 1231 for true, 1237 for false, so equal instances agree.
        return Boolean.hashCode(this.resetPassword);
    }

    @Override
    public final String toString() {
        return "Data(resetPassword=" + this.resetPassword + ")";
    }
}
