package com.talnora.liputan6.android.v3.module;

import android.content.Context;

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;
import com.talnora.liputan6.android.injection.module.ClientModule;

import dagger.Provides;

import retrofit.client.OkClient;

@dagger.Module
public class OkClientModule {

    /**
     * The same client as ClientModule builds: HTTP errors are reported through the data provider.
     */
    @Provides
    OkClient provideOkClient(Context context, AnalisisDotIoReporter.IAnalisisDotIoDataProvider dataProvider) {
        return new ClientModule().provideOkClient(context, dataProvider);
    }
}
