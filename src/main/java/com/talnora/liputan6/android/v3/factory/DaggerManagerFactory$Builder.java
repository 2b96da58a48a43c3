/*
 * Collects the twelve modules that DaggerManagerFactory reads when wiring its providers. build()
 * gives every module field that is still null a default instance, then hands the builder itself to
 * the component's constructor. That constructor reads the modules straight from these
 * package-visible fields. A module assigned before build() is kept as is, so it can replace a
 * default.
 */
package com.talnora.liputan6.android.v3.factory;

import com.talnora.liputan6.android.v3.module.AdapterModule;
import com.talnora.liputan6.android.v3.module.AndroidModule;
import com.talnora.liputan6.android.v3.module.ControllerModule;
import com.talnora.liputan6.android.v3.module.OkClientModule;
import com.talnora.liputan6.android.v3.module.PlentyModule;
import com.talnora.liputan6.android.v3.module.PreferenceModule;
import com.talnora.liputan6.android.v3.module.SchedulerModule;
import com.talnora.liputan6.android.v3.module.ServiceModule;
import com.talnora.liputan6.android.v3.module.StorageModule;
import com.talnora.liputan6.android.v3.module.TrackingModule;
import com.talnora.liputan6.android.v3.module.UtilModule;
import com.talnora.liputan6.android.v3.module.ViewFactoryModule;

public final class DaggerManagerFactory$Builder {
    /**
     * Package-visible so DaggerManagerFactory can read each module directly; a null here at
     * build() time is replaced by a default.
     */
    AdapterModule adapterModule;
    AndroidModule androidModule;
    ControllerModule controllerModule;
    OkClientModule okClientModule;
    PlentyModule plentyModule;
    PreferenceModule preferenceModule;
    SchedulerModule schedulerModule;
    ServiceModule serviceModule;
    StorageModule storageModule;
    TrackingModule trackingModule;
    UtilModule utilModule;
    ViewFactoryModule viewFactoryModule;

    /**
     * The byte argument is ignored; it lets the package reach the private no-argument constructor,
     * as DaggerManagerFactory.create() does.
     */
    DaggerManagerFactory$Builder(byte b) {
        this();
    }

    private DaggerManagerFactory$Builder() {
    }

    /**
     * Fill order does not matter here: every default module is constructed with no arguments and
     * none is handed another module.
     */
    public final ManagerFactory build() {
        if (this.androidModule == null) {
            this.androidModule = new AndroidModule();
        }
        if (this.plentyModule == null) {
            this.plentyModule = new PlentyModule();
        }
        if (this.okClientModule == null) {
            this.okClientModule = new OkClientModule();
        }
        if (this.preferenceModule == null) {
            this.preferenceModule = new PreferenceModule();
        }
        if (this.adapterModule == null) {
            this.adapterModule = new AdapterModule();
        }
        if (this.serviceModule == null) {
            this.serviceModule = new ServiceModule();
        }
        if (this.schedulerModule == null) {
            this.schedulerModule = new SchedulerModule();
        }
        if (this.storageModule == null) {
            this.storageModule = new StorageModule();
        }
        if (this.trackingModule == null) {
            this.trackingModule = new TrackingModule();
        }
        if (this.viewFactoryModule == null) {
            this.viewFactoryModule = new ViewFactoryModule();
        }
        if (this.controllerModule == null) {
            this.controllerModule = new ControllerModule();
        }
        if (this.utilModule == null) {
            this.utilModule = new UtilModule();
        }
        // The builder goes in whole, so the component reads the modules filled in above rather
        // than the original nulls.
        return new DaggerManagerFactory(this, (byte) 0);
    }
}
