/*
 * Binds IViewFactory to a new IViewFactoryImpl, which needs no inputs and is created on each
 * request.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.v3.factory.IViewFactory;
import com.talnora.liputan6.android.v3.factory.view_factory.IViewFactoryImpl;

import dagger.Provides;

@dagger.Module
public class ViewFactoryModule {

    @Provides
    IViewFactory provideIViewFactory() {
        return new IViewFactoryImpl();
    }
}
