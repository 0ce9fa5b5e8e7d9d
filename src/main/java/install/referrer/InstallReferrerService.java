/*
 * Empty subtype of IInterface; InstallReferrerProxy and InstallReferrerStub both implement it.
 */
package install.referrer;

import android.os.IInterface;

public interface InstallReferrerService extends IInterface {
}
