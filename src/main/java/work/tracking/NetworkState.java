/*
 * Immutable value of four network flags: equals and hashCode both use exactly the four booleans,
 * so equal states always hash alike, and toString lists each flag by name.
 */
package work.tracking;

import androidx.compose.animation.core.d0_2;

public final class NetworkState {
	public final boolean isConnected;
	public final boolean isValidated;
	public final boolean isMetered;
	public final boolean isNotRoaming;

	public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
		this.isConnected = isConnected;
		this.isValidated = isValidated;
		this.isMetered = isMetered;
		this.isNotRoaming = isNotRoaming;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof NetworkState)) return false;
		NetworkState that = (NetworkState) o;
		if (this.isConnected != that.isConnected) return false;
		if (this.isValidated != that.isValidated) return false;
		if (this.isMetered != that.isMetered) return false;
		if (this.isNotRoaming != that.isNotRoaming) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Each flag counts as 1 or 0 and is folded with factor 31: all four true gives ((32 * 31 +
		// 1) * 31) + 1 = 30784, and all false gives 0.
		return (((((this.isConnected ? 1 : 0) * 31 + (this.isValidated ? 1 : 0)) * 31) + (this.isMetered ? 1 : 0)) * 31) + (this.isNotRoaming ? 1 : 0);
	}

	@Override
	public final String toString() {
		// The builder ends with "isNotRoaming="; the flag value and the closing parenthesis are
		// passed to d0_2.s alongside it.
		return d0_2.s(new StringBuilder("NetworkState(isConnected=").append(this.isConnected).append(", isValidated=").append(this.isValidated)
				.append(", isMetered=").append(this.isMetered).append(", isNotRoaming="), this.isNotRoaming, ')');
	}
}
