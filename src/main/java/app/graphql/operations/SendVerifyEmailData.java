/*
 * Holds the boolean answer of the mutation that sends a verification email, as immutable
 * Mutation.Data whose equality, hash and text follow that flag.
 */
package app.graphql.operations;


public final class SendVerifyEmailData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean sendVerifyEmail;

    public SendVerifyEmailData(boolean sendVerifyEmail) {
        this.sendVerifyEmail = sendVerifyEmail;
    }

    /**
     * A null argument fails the instanceof check and yields false; matching flags yield true.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendVerifyEmailData)) {
            return false;
        }
        if (this.sendVerifyEmail != ((SendVerifyEmailData) obj).sendVerifyEmail) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1231 and false to 1237.
        return Boolean.hashCode(this.sendVerifyEmail);
    }

    @Override
    public final String toString() {
        return "Data(sendVerifyEmail=" + this.sendVerifyEmail + ")";
    }
}
