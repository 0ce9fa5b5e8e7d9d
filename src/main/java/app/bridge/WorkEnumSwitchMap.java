/*
 * Builds four int tables, once at class initialisation, that turn WorkManager enum constants into
 * small case numbers for switch statements. Each table is indexed by a constant's ordinal and
 * holds that constant's case number, counting from 1 in the order listed. Any slot left unset
 * stays 0, which a switch reads as no matching case. The tables are filled in the static block and
 * only then stored in the final static fields, so readers see them only once class initialisation
 * has finished.
 */
package app.bridge;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

// Ordinal lookup tables used by switch statements over WorkManager enums.
public abstract class WorkEnumSwitchMap {
    /**
     * Index with state.ordinal(); for example RUNNING yields 2 and CANCELLED yields 6.
     */
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;
    public static final int[] $SwitchMap$androidx$work$BackoffPolicy;
    public static final int[] $SwitchMap$androidx$work$NetworkType;
    public static final int[] $SwitchMap$androidx$work$OutOfQuotaPolicy;

    static {
        // Sized from values().length so that every ordinal present at runtime has a slot,
        // including constants not listed below.
        var enumArray = new int[WorkInfo.State.values().length];

        // Each assignment is guarded on its own: if a named constant is missing from the enum at
        // runtime, NoSuchFieldError is caught, its slot stays 0 and the remaining entries and
        // tables are still built.
        try {
            enumArray[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            enumArray[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            enumArray[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            enumArray[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            enumArray[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            enumArray[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$androidx$work$WorkInfo$State = enumArray;

        var backoffPolicyArray = new int[BackoffPolicy.values().length];

        try {
            backoffPolicyArray[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            backoffPolicyArray[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$androidx$work$BackoffPolicy = backoffPolicyArray;

        var networkTypeArray = new int[NetworkType.values().length];

        try {
            networkTypeArray[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            networkTypeArray[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            networkTypeArray[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            networkTypeArray[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            networkTypeArray[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$androidx$work$NetworkType = networkTypeArray;

        // Same pattern: RUN_AS_NON_EXPEDITED_WORK_REQUEST maps to 1 and DROP_WORK_REQUEST to 2.
        var outOfQuotaPolicyArray = new int[OutOfQuotaPolicy.values().length];

        try {
            outOfQuotaPolicyArray[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            outOfQuotaPolicyArray[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$androidx$work$OutOfQuotaPolicy = outOfQuotaPolicyArray;
    }
}
