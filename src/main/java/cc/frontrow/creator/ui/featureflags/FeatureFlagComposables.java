/*
 * Holds two shared composable lambdas for the feature-flag list, wrapping
 * FeatureFlagsItemContent's enabled and disabled variants under their own fixed keys. Both are
 * created once when the class initializes.
 */
package cc.frontrow.creator.ui.featureflags;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeatureFlagComposables {
    public static final ComposableLambdaImpl flagDisabledContent;
    public static final ComposableLambdaImpl flagEnabledContent;

    static {
        FeatureFlagsItemContent featureFlagsItemContent = FeatureFlagsItemContent.flagEnabled;
        flagEnabledContent = new ComposableLambdaImpl(911915337, featureFlagsItemContent, false);
        flagDisabledContent = new ComposableLambdaImpl(719138674, FeatureFlagsItemContent.flagDisabled, false);
    }
}
