/*
 * Single-method callback that receives an untyped result object on success.
 */
package app.config;

public interface SuccessCallback {
	void onSuccess(Object o);
}
