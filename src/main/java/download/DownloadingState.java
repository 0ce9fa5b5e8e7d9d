/*
 * Immutable value for a download in progress, with equality based on both fields.
 */
package download;

public final class DownloadingState extends DownloadState {
    public final boolean queued;
    public final float progressPercentage;

    public DownloadingState(float progressPercentage, boolean queued) {
        this.queued = queued;
        this.progressPercentage = progressPercentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingState)) {
            return false;
        }
        var downloading = (DownloadingState) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode.
        return this.queued == downloading.queued && Float.compare(this.progressPercentage, downloading.progressPercentage) == 0;
    }

    @Override
    public int hashCode() {
        // For queued true and progress 0.0f: 1231 * 31 = 38161, and adding 0 gives 38161.
        return (Boolean.hashCode(this.queued) * 31) + Float.hashCode(this.progressPercentage);
    }

    @Override
    public String toString() {
        return "Downloading(queued=" + this.queued + ", progressPercentage=" + this.progressPercentage + ")";
    }
}
