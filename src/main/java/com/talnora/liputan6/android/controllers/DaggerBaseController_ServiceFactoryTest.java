/*
 * Has the same factory shape as the production one, but every provider comes from
 * PublishingTestModule, S3TestModule or AhoyTestModule, exposed through
 * BaseController.ServiceFactoryTest. Unlike the production factory, no provider depends on
 * another, so there is no context or OkClient chain and the order in initialize carries no
 * constraint. The Builder defaults every unset module before the factory is constructed.
 */
package com.talnora.liputan6.android.controllers;

import com.talnora.liputan6.android.apis.AhoyService;
import com.talnora.liputan6.android.apis.AhoyTestModule;
import com.talnora.liputan6.android.apis.AhoyTestModule_ProvideAhoyServiceFactory;
import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.apis.PublishingTestModule;
import com.talnora.liputan6.android.apis.PublishingTestModule_ProvidePublishingServiceFactory;
import com.talnora.liputan6.android.apis.S3Service;
import com.talnora.liputan6.android.apis.S3TestModule;
import com.talnora.liputan6.android.apis.S3TestModule_ProvideS3ServiceFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaseController_ServiceFactoryTest implements BaseController.ServiceFactoryTest {
    private Provider<S3Service> s3ServiceProvider;
    private Provider<AhoyService> ahoyServiceProvider;
    private Provider<PublishingService> publishingServiceProvider;

    private DaggerBaseController_ServiceFactoryTest(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider takes only its own module, so these three lines can run in any order.
     */
    private void initialize(final Builder builder) {
        this.publishingServiceProvider = PublishingTestModule_ProvidePublishingServiceFactory.create(builder.publishingTestModule);
        this.s3ServiceProvider = S3TestModule_ProvideS3ServiceFactory.create(builder.s3TestModule);
        this.ahoyServiceProvider = AhoyTestModule_ProvideAhoyServiceFactory.create(builder.ahoyTestModule);
    }

    /**
     * Each call asks the provider again, and the test module's provider decides whether the same
     * instance comes back.
     */
    @Override
    public PublishingService getPublishingService() {
        return publishingServiceProvider.get();
    }

    @Override
    public AhoyService getAhoyService() {
        return ahoyServiceProvider.get();
    }

    public static final class Builder {
        PublishingTestModule publishingTestModule;
        S3TestModule s3TestModule;
        AhoyTestModule ahoyTestModule;

        private Builder() {
        }

        /**
         * Each null module gets its no-argument constructor, so a caller needs to set only the
         * modules it replaces.
         */
        public BaseController.ServiceFactoryTest build() {
            if (publishingTestModule == null) {
                this.publishingTestModule = new PublishingTestModule();
            }
            if (s3TestModule == null) {
                this.s3TestModule = new S3TestModule();
            }
            if (ahoyTestModule == null) {
                this.ahoyTestModule = new AhoyTestModule();
            }
            return new DaggerBaseController_ServiceFactoryTest(this);
        }

        /**
         * The setters reject null and return the builder for chaining. A module set here is kept
         * by build instead of the default.
         */
        public Builder setPublishingTestModule(PublishingTestModule publishingTestModule) {
            this.publishingTestModule = Preconditions.checkNotNull(publishingTestModule);
            return this;
        }

        public Builder setS3TestModule(S3TestModule s3TestModule) {
            this.s3TestModule = Preconditions.checkNotNull(s3TestModule);
            return this;
        }

        public Builder setAhoyTestModule(AhoyTestModule ahoyTestModule) {
            this.ahoyTestModule = Preconditions.checkNotNull(ahoyTestModule);
            return this;
        }

    }
}
