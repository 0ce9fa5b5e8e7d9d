/*
 * Declares one Feature named CLIENT_TELEMETRY with value 1, and a FEATURES array that holds only
 * that feature.
 */
package app.telemetry;

import app.common.Feature;

public abstract class ClientTelemetryFeatures {

	public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);

	public static final Feature[] FEATURES = {CLIENT_TELEMETRY_FEATURE};
}
