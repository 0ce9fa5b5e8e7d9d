/*
 * Holds four boolean flags as an immutable value with field-by-field equality, a matching hash and
 * a readable string. Two instances are equal exactly when all four flags match, and equal
 * instances always get the same hash.
 */
package cc.frontrow.creator.navigation;

public final class NavigationData {

    public final boolean isIapEnabled;
    public final boolean isWelcomeScreenEnabled;
    public final boolean shouldShowSSO;
    public final boolean isIAMEnabled;

    public NavigationData(boolean isIapEnabled, boolean isWelcomeScreenEnabled, boolean shouldShowSSO, boolean isIAMEnabled) {
        this.isIapEnabled = isIapEnabled;
        this.isWelcomeScreenEnabled = isWelcomeScreenEnabled;
        this.shouldShowSSO = shouldShowSSO;
        this.isIAMEnabled = isIAMEnabled;
    }

    @Override
    public final int hashCode() {
        // Each local holds a running total, not the field its name suggests, using the form ((a*31
        // + b)*31 + c)*31 + d. With all four flags false each Boolean.hashCode is 1237, giving
        // 38347, 39584, 1227104, 1228341, 38078571 and finally 38079808. Because of the repeated
        // 31 factors, swapping two flags usually changes the hash.
        int signatureHashCode = Boolean.hashCode(this.isIapEnabled) * 31;
        int isIapEnabled = (signatureHashCode + Boolean.hashCode(this.isWelcomeScreenEnabled)) * 31;
        int shouldShowSSO = (isIapEnabled + Boolean.hashCode(this.shouldShowSSO)) * 31;
        return Boolean.hashCode(this.isIAMEnabled) + shouldShowSSO;
    }

    /**
     * Compares flags in declaration order and returns false at the first mismatch; null or any
     * other type is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationData)) {
            return false;
        }
        NavigationData other = (NavigationData) obj;
        if (this.isIapEnabled != other.isIapEnabled) {
            return false;
        }
        if (this.isWelcomeScreenEnabled != other.isWelcomeScreenEnabled) {
            return false;
        }
        if (this.shouldShowSSO != other.shouldShowSSO) {
            return false;
        }
        return this.isIAMEnabled == other.isIAMEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder initialValue = new StringBuilder("NavigationData(isIapEnabled=");
        initialValue.append(this.isIapEnabled);
        initialValue.append(", isWelcomeScreenEnabled=");
        initialValue.append(this.isWelcomeScreenEnabled);
        initialValue.append(", shouldShowSSO=");
        initialValue.append(this.shouldShowSSO);
        initialValue.append(", isIAMEnabled=");
        initialValue.append(this.isIAMEnabled);
        initialValue.append(")");
        return initialValue.toString();
    }
}
