/*
 * Collects the module instances that the interactor component is built from and turns them into a
 * DaggerInteractorComponent. Each of the twelve module fields starts out null. build() fills any
 * field still null with a no-argument instance of that module, then passes the builder itself to
 * the component's constructor, which reads the fields while wiring its providers.
 */
package com.talnora.liputan6.android.injection.component;

import com.talnora.liputan6.android.injection.module.AdapterModule;
import com.talnora.liputan6.android.injection.module.AhoyModule;
import com.talnora.liputan6.android.injection.module.AppModule;
import com.talnora.liputan6.android.injection.module.AuthModule;
import com.talnora.liputan6.android.injection.module.ClientModule;
import com.talnora.liputan6.android.injection.module.DatabaseModule;
import com.talnora.liputan6.android.injection.module.FlavourModule;
import com.talnora.liputan6.android.injection.module.InteractorModule;
import com.talnora.liputan6.android.injection.module.PreferenceModule;
import com.talnora.liputan6.android.injection.module.ServiceModule;
import com.talnora.liputan6.android.injection.module.TrackerModule;
import com.talnora.liputan6.android.v3.module.SchedulerModule;

/**
 * A module placed in a field before build() is kept, because build() only replaces fields that are
 * still null.
 */
public final class DaggerInteractorComponent$Builder {
  /**
   * Package-private like the other module fields, so code in this package can put a preconfigured
   * module here, and build() keeps it instead of making a default.
   */
  AppModule appModule;

  TrackerModule trackerModule;

  InteractorModule interactorModule;

  ServiceModule serviceModule;

  AdapterModule adapterModule;

  PreferenceModule preferenceModule;

  AhoyModule ahoyModule;

  ClientModule clientModule;

  AuthModule authModule;

  DatabaseModule databaseModule;

  SchedulerModule schedulerModule;

  FlavourModule flavourModule;

  // Package-level entry point; the byte only tells it apart from the private constructor.
  DaggerInteractorComponent$Builder(byte marker) {
    this();
  }

  private DaggerInteractorComponent$Builder() {
  }

  /**
   * Calling build() twice on one builder is allowed: the second call finds every field already
   * filled, creates no modules and returns a second component that shares the same twelve module
   * objects with the first.
   */
  public final InteractorComponent build() {
    if (appModule == null) {
      this.appModule = new AppModule();
    }
    if (trackerModule == null) {
      this.trackerModule = new TrackerModule();
    }
    if (interactorModule == null) {
      this.interactorModule = new InteractorModule();
    }
    if (serviceModule == null) {
      this.serviceModule = new ServiceModule();
    }
    if (adapterModule == null) {
      this.adapterModule = new AdapterModule();
    }
    if (preferenceModule == null) {
      this.preferenceModule = new PreferenceModule();
    }
    if (ahoyModule == null) {
      this.ahoyModule = new AhoyModule();
    }
    if (clientModule == null) {
      this.clientModule = new ClientModule();
    }
    if (authModule == null) {
      this.authModule = new AuthModule();
    }
    if (databaseModule == null) {
      this.databaseModule = new DatabaseModule();
    }
    if (schedulerModule == null) {
      this.schedulerModule = new SchedulerModule();
    }
    if (flavourModule == null) {
      this.flavourModule = new FlavourModule();
    }
    // Every module field is non-null here, which the component relies on because its initialize
    // step passes each one straight into provider factories.
    return new DaggerInteractorComponent(this, (byte) 0);
  }
}
