/*
 * Single-method supplier that produces an LDValue each time it is asked.
 */
package app.config;

import com.launchdarkly.sdk.LDValue;

public interface ValueSupplier {

	LDValue getValue();

}
