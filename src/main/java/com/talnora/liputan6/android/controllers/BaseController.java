/*
 * Supplies every controller with its context, API services and database managers. The constructor
 * keeps a weak reference to the given context and a strong one to its application context, then
 * builds a Dagger component whose modules depend on the static testMode flag. The cursor loader
 * and data managers are created lazily from the weakly held context on first use and reused
 * afterwards, and the category helpers read through the data manager, substituting a fallback when
 * nothing is found.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;

import com.talnora.liputan6.android.apis.AhoyModule;
import com.talnora.liputan6.android.apis.AhoyService;
import com.talnora.liputan6.android.apis.AhoyTestModule;
import com.talnora.liputan6.android.apis.PublishingModule;
import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.apis.PublishingTestModule;
import com.talnora.liputan6.android.apis.S3Module;
import com.talnora.liputan6.android.apis.S3TestModule;
import com.talnora.liputan6.android.apis.VidioModule;
import com.talnora.liputan6.android.apis.VidioTestModule;
import com.talnora.liputan6.android.database.managers.CursorLoaderManager;
import com.talnora.liputan6.android.database.managers.DataManager;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;

import dagger.Component;

import java.lang.ref.WeakReference;

public class BaseController {

    /**
     * Read only in the constructor, so it must be set before a controller is built; existing
     * controllers keep the factory they were given.
     */
    public static boolean testMode = false;

    /**
     * Weakly held so the controller does not keep the caller alive; getContext can return null
     * once it is collected.
     */
    private WeakReference<Context> contextRef;
    private Context appContext;
    private CursorLoaderManager cursorLoaderManager;
    private DataManager dataManager;
    private IServiceFactory serviceFactory;


    public BaseController(Context context) {
        appContext = context.getApplicationContext();
        contextRef = new WeakReference<Context>(context);

        // Both components implement IServiceFactory, so the rest of the class does not depend on
        // which one was built.
        if (testMode) {
            serviceFactory = DaggerBaseController_ServiceFactoryTest.builder()
                .setAhoyTestModule(new AhoyTestModule())
                .setPublishingTestModule(new PublishingTestModule())
                .setS3TestModule(new S3TestModule())
                .build();
        } else {
            serviceFactory = DaggerBaseController_ServiceFactory.builder()
                .setAhoyModule(new AhoyModule())
                .setPublishingModule(new PublishingModule())
                .setS3Module(new S3Module())
                .build();
        }
    }

    protected final CursorLoaderManager getCursorLoaderManager() {
        // Built from the weak context at the first call, which could then be null; later calls
        // reuse the same instance.
        if (cursorLoaderManager == null) {
            Context context = contextRef.get();
            cursorLoaderManager = new CursorLoaderManager(context);
        }
        return cursorLoaderManager;
    }

    protected final DataManager getDataManager() {
        if (dataManager == null) {
            Context context = contextRef.get();
            dataManager = new DataManager(context);
        }
        return dataManager;
    }

    protected final String getCategoryName(int categoryId) {
        // Starts empty, so an unknown category yields an empty string rather than null.
        StringBuilder sb = new StringBuilder("");
        CategoryApiResponse response = getDataManager().getCategory(categoryId);
        if (response != null) sb.append(response.getName());
        return sb.toString();
    }

    public final long getCategoryLongId(int categoryId) {
        CategoryApiResponse response = getDataManager().getChannel(categoryId);
        // Falls back to 417 when no channel matches.
        return response != null ? response.getId() : 417L;
    }

    protected final String getCategoryTitle(int categoryId) {
        CategoryApiResponse response = getDataManager().getChannel(categoryId);
        // Falls back to "Bola" when no channel matches.
        return response != null ? response.getName() : "Bola";
    }


    //region Services

    protected final PublishingService getPublishingService() {
        return serviceFactory.getPublishingService();
    }

    protected final AhoyService getAhoyService() {
        return serviceFactory.getAhoyService();
    }

    //endregion

    //region Context

    public final Context getContext() {
        return contextRef.get();
    }

    public final Context getAppContext() {
        return appContext;
    }

    //endregion

    //region Service Factory

    interface IServiceFactory {
        PublishingService getPublishingService();
        AhoyService getAhoyService();
    }

    @Component(modules = {
        PublishingModule.class,
        VidioModule.class,
        S3Module.class,
        AhoyModule.class,
    })
    interface ServiceFactory extends IServiceFactory {
    }

    @Component(modules = {
        PublishingTestModule.class,
        VidioTestModule.class,
        S3TestModule.class,
        AhoyTestModule.class,
    })
    interface ServiceFactoryTest extends IServiceFactory {
    }

    //endregion

}
