/*
 * Pending result tied to a GoogleApiClient whose failure value depends on the resultType chosen at
 * construction.
 */
package cast.media;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class CastPendingResult extends BasePendingResult {
    public final int resultType;

    public CastPendingResult(GoogleApiClient client, int resultType) {
        super(client);
        this.resultType = resultType;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Type 0 wraps the failure Status in a CastResult of kind 0; any other type returns the
        // Status itself, which is already a Result.
        switch(this.resultType) {
            case 0:
                return new CastResult(status, 0);
            default:
                return status;
        }
    }
}
