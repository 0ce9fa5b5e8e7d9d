package cc.frontrow.creator.di;

import dialog.AgeVerificationDialog;

import app.di.InstanceRegistry;

public abstract class DiModule {
    /**
     * Built once, when the class initializes, from configuration variant 0.
     */
    public static final InstanceRegistry lazyMapper = AgeVerificationDialog.create(new ModuleConfigLambda(0));
}
