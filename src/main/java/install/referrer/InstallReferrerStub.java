/*
 * Abstract Binder subclass of the service type; its only member is a static version field set to
 * 0.
 */
package install.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerService, IInterface {
    public static final int version;

    static {
        version = 0;
    }
}
