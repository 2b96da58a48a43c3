/*
 * Builds the service factory that BaseController draws its API services from, using Dagger
 * providers wired from six modules. The Builder takes optional modules and fills any left null
 * with a default instance. The private constructor then calls initialize, which links each
 * provider to the modules and providers it needs. Publishing requests go through an OkClient that
 * itself depends on the context and an analytics data provider, so those providers are created
 * first. The two interface methods ask their provider for a service.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;

import com.jalsafen.reporting.reporter.AnalisisDotIoReporter;
import com.talnora.liputan6.android.apis.AhoyModule;
import com.talnora.liputan6.android.apis.AhoyModule_ProvideAhoyServiceFactory;
import com.talnora.liputan6.android.apis.AhoyService;
import com.talnora.liputan6.android.apis.PublishingModule;
import com.talnora.liputan6.android.apis.PublishingModule_ProvidePublishingServiceFactory;
import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.apis.S3Module;
import com.talnora.liputan6.android.apis.S3Module_ProvideS3ServiceFactory;
import com.talnora.liputan6.android.apis.S3Service;
import com.talnora.liputan6.android.v3.module.AndroidModule;
import com.talnora.liputan6.android.v3.module.AndroidModule_ProvideContextFactory;
import com.talnora.liputan6.android.v3.module.OkClientModule;
import com.talnora.liputan6.android.v3.module.OkClientModule_ProvideOkClientFactory;
import com.talnora.liputan6.android.v3.module.PlentyModule;
import com.talnora.liputan6.android.v3.module.PlentyModule_ProvideAnalisisIODataProviderFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.OkClient;

public final class DaggerBaseController_ServiceFactory implements BaseController.ServiceFactory {
    private Provider<S3Service> s3ServiceProvider;
    private Provider<Context> contextProvider;
    private Provider<OkClient> okClientProvider;
    private Provider<AnalisisDotIoReporter.IAnalisisDotIoDataProvider> iAnalisisDotIoDataProvider;
    private Provider<PublishingService> publishingServiceProvider;
    private Provider<AhoyService> ahoyServiceProvider;

    private DaggerBaseController_ServiceFactory(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each create call takes providers made on earlier lines. The
     * context provider must exist before the data provider, the data provider before the OkClient,
     * and the OkClient before the publishing service. The S3 and Ahoy providers depend only on
     * their own modules.
     */
    private void initialize(final Builder builder) {

        this.contextProvider = AndroidModule_ProvideContextFactory.create(builder.androidModule);
        this.iAnalisisDotIoDataProvider = PlentyModule_ProvideAnalisisIODataProviderFactory.create(builder.plentyModule, contextProvider);
        this.okClientProvider = OkClientModule_ProvideOkClientFactory.create(builder.okClientModule, contextProvider, iAnalisisDotIoDataProvider);
        this.publishingServiceProvider = PublishingModule_ProvidePublishingServiceFactory.create(builder.publishingModule, okClientProvider);
        this.s3ServiceProvider = S3Module_ProvideS3ServiceFactory.create(builder.s3Module);
        this.ahoyServiceProvider = AhoyModule_ProvideAhoyServiceFactory.create(builder.ahoyModule);
    }

    /**
     * Delegates to the provider on every call. Whether a new service is built each time is decided
     * by the module's provider, not here.
     */
    @Override
    public PublishingService getPublishingService() {
        return publishingServiceProvider.get();
    }

    @Override
    public AhoyService getAhoyService() {
        return ahoyServiceProvider.get();
    }

    /**
     * Collects modules before build. Only the publishing, S3 and Ahoy modules have public setters,
     * and each setter rejects null through Preconditions.checkNotNull.
     */
    public static final class Builder {
        PublishingModule publishingModule;
        S3Module s3Module;
        AhoyModule ahoyModule;
        AndroidModule androidModule;
        PlentyModule plentyModule;
        OkClientModule okClientModule;

        private Builder() {
        }

        /**
         * Any module still null gets its default constructor, so build works even when no setter
         * was called. The builder itself is handed to the factory, which reads its fields once in
         * initialize.
         */
        public BaseController.ServiceFactory build() {
            if (androidModule == null) {
                this.androidModule = new AndroidModule();
            }
            if (plentyModule == null) {
                this.plentyModule = new PlentyModule();
            }
            if (okClientModule == null) {
                this.okClientModule = new OkClientModule();
            }
            if (publishingModule == null) {
                this.publishingModule = new PublishingModule();
            }
            if (s3Module == null) {
                this.s3Module = new S3Module();
            }
            if (ahoyModule == null) {
                this.ahoyModule = new AhoyModule();
            }
            return new DaggerBaseController_ServiceFactory(this);
        }

        public Builder setPublishingModule(PublishingModule publishingModule) {
            this.publishingModule = Preconditions.checkNotNull(publishingModule);
            return this;
        }

        public Builder setS3Module(S3Module s3Module) {
            this.s3Module = Preconditions.checkNotNull(s3Module);
            return this;
        }

        public Builder setAhoyModule(AhoyModule ahoyModule) {
            this.ahoyModule = Preconditions.checkNotNull(ahoyModule);
            return this;
        }

    }
}
