/*
 * Immutable value holding two flags decoded from a bit mask, with equality, hashing and text
 * output based on both flags.
 */
package cc.frontrow.creator.ui.tvlogin;

public final class LoginCodeStateImpl implements LoginCodeState {
    public final boolean isProcessing;
    public final boolean hasError;

    public LoginCodeStateImpl(int i) {
        // A flag is true when its bit is clear: a mask of 0 gives both true, 1 gives isProcessing
        // false and hasError true, and 3 gives both false.
        boolean z = (i & 1) == 0;
        boolean z3 = (i & 2) == 0;
        this.isProcessing = z;
        this.hasError = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginCodeStateImpl)) {
            return false;
        }
        LoginCodeStateImpl loginCodeStateImpl = (LoginCodeStateImpl) obj;
        return this.isProcessing == loginCodeStateImpl.isProcessing && this.hasError == loginCodeStateImpl.hasError;
    }

    @Override
    public final int hashCode() {
        // With both flags true this is 1231 * 31 + 1231 = 39392.
        return Boolean.hashCode(this.hasError) + (Boolean.hashCode(this.isProcessing) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isProcessing;
        StringBuilder sb = new StringBuilder("Code(isProcessing=");
        sb.append(z);
        sb.append(", hasError=");
        sb.append(this.hasError);
        sb.append(")");
        return sb.toString();
    }
}
