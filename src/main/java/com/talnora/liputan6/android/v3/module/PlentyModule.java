/*
 * Binds the AnalisisDotIoReporter data-provider interface to a PlentyDataProvider. It is built
 * from the injected Context and an AhoyUtil made on that same Context.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;
import com.talnora.liputan6.android.etc.AhoyUtil;
import com.talnora.liputan6.android.v3.adapter.tracking.dataprovider.PlentyDataProvider;

import dagger.Provides;

@dagger.Module
public class PlentyModule {

    /**
     * A new PlentyDataProvider and AhoyUtil for each injection, as in AhoyModule.
     */
    @Provides
    AnalisisDotIoReporter.IAnalisisDotIoDataProvider provideAnalisisIODataProvider(Context context) {
        // Both constructors receive the same Context instance.
        return new PlentyDataProvider(context, new AhoyUtil(context));
    }
}
