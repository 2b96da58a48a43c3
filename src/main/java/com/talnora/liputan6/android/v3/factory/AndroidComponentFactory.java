/*
 * Dagger component built from AndroidModule, whose one accessor returns the NotificationWrapper
 * that module supplies.
 */
package com.talnora.liputan6.android.v3.factory;

import com.talnora.liputan6.android.v3.module.AndroidModule;
import com.talnora.liputan6.android.v3.wrapper.android.NotificationWrapper;

import dagger.Component;

@Component(modules = {AndroidModule.class})
public interface AndroidComponentFactory {
    NotificationWrapper getNotificationWrapper();
}
