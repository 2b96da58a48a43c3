/*
 * Dagger module that builds the app's adapter objects from dependencies the graph supplies:
 * SharedPreferences, PublishingService and VidioService instances, an SQLiteDatabase, an Android
 * Context and converter objects. Each provider method wraps its inputs in one concrete
 * implementation and returns it under the interface type, so injection points depend only on the
 * interfaces. No method carries a scope annotation, so every request for one of these types
 * creates a new instance. The generated AdapterModule_Provide...Factory classes call these methods
 * and reject a null return.
 */
package com.talnora.liputan6.android.v3.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.talnora.liputan6.android.adapter.api.AdsAPI;
import com.talnora.liputan6.android.adapter.api.AdsAPIImpl;
import com.talnora.liputan6.android.adapter.preference.AdsStorage;
import com.talnora.liputan6.android.adapter.preference.AdsStorageImpl;
import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.apis.VidioService;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.CategoryApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.CategoryApiAdapterImpl;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.CommentApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.CommentApiAdapterImpl;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.LoginApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.LoginApiAdapterImpl;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.ProfileApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.ProfileApiAdapterImpl;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.RegisterApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.RegisterApiAdapterImpl;
import com.talnora.liputan6.android.v3.adapter.api.vidio.VideoApiAdapter;
import com.talnora.liputan6.android.v3.adapter.api.vidio.VideoApiAdapterImpl;
import com.talnora.liputan6.android.v3.adapter.db.CategoryDbAdapter;
import com.talnora.liputan6.android.v3.adapter.db.CategoryDbAdapterSQLite;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapter;
import com.talnora.liputan6.android.v3.adapter.preference.PreferenceAdapterImpl;
import com.talnora.liputan6.android.v3.adapter.storage.ClipStorageAdapter;
import com.talnora.liputan6.android.v3.adapter.storage.ClipStorageAdapterImpl;
import com.talnora.liputan6.android.v3.adapter.storage.VideoStorageAdapter;
import com.talnora.liputan6.android.v3.adapter.storage.VideoStorageAdapterImpl;
import com.talnora.liputan6.android.v3.converter.response.AuthenticationConverter;
import com.talnora.liputan6.android.v3.converter.response.CategoryConverter;
import com.talnora.liputan6.android.v3.converter.response.ClipConverter;
import com.talnora.liputan6.android.v3.converter.response.CommentConverter;
import com.talnora.liputan6.android.v3.converter.response.ProfileConverter;
import com.talnora.liputan6.android.v3.converter.response.VideoConverter;
import com.talnora.liputan6.android.v3.converter.storage.VidioVideoConverter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AdapterModule {

    /**
     * Wraps the injected SharedPreferences; provideAdsStorage below is built on the same
     * SharedPreferences binding.
     */
    @Provides
    PreferenceAdapter providePreferenceAdapter(SharedPreferences preferences) {
        return new PreferenceAdapterImpl(preferences);
    }

    /**
     * Registration needs only the PublishingService; unlike the category, comment and profile
     * adapters, it is given no converter.
     */
    @Provides
    RegisterApiAdapter provideRegisterApiAdapter(PublishingService service) {
        return new RegisterApiAdapterImpl(service);
    }

    /**
     * Login takes the PublishingService alone, the same single dependency as registration.
     */
    @Provides
    LoginApiAdapter provideLoginApiAdapter(PublishingService service) {
        return new LoginApiAdapterImpl(service);
    }

    /**
     * The CategoryConverter comes from the response converter package; provideCategoryDbAdapter
     * takes the same type, so the API and database category adapters resolve one converter
     * binding.
     */
    @Provides
    CategoryApiAdapter provideCategoryApiAdapter(PublishingService service,
                                                 CategoryConverter categoryConverter) {
        return new CategoryApiAdapterImpl(service, categoryConverter);
    }

    /**
     * The comment adapter pairs the PublishingService with a CommentConverter from the response
     * package.
     */
    @Provides
    CommentApiAdapter provideCommentApiAdapter(PublishingService service, CommentConverter commentConverter) {
        return new CommentApiAdapterImpl(service, commentConverter);
    }

    /**
     * This is the one API adapter here given two converters, one for profiles and one for
     * authentication results, both passed to the constructor in that order.
     */
    @Provides
    ProfileApiAdapter provideProfileApiAdapter(PublishingService service, ProfileConverter profileConverter,
                                               AuthenticationConverter authenticationConverter) {
        return new ProfileApiAdapterImpl(service, profileConverter, authenticationConverter);
    }

    /**
     * Unlike the video and clip storage adapters, which receive an SQLiteDatabase, the category
     * database adapter is given a Context and the response-package CategoryConverter.
     */
    @Provides
    CategoryDbAdapter provideCategoryDbAdapter(Context context, CategoryConverter categoryConverter) {
        return new CategoryDbAdapterSQLite(context, categoryConverter);
    }

    @Provides
    VideoApiAdapter provideVidioApiAdapter(VidioService vidioService,
                                           @Named(value = "vidioServiceWithAuth") VidioService vidioServiceWithAuth,
                                           VideoConverter videoConverter, ClipConverter clipConverter) {
        return new VideoApiAdapterImpl(vidioService, vidioServiceWithAuth, videoConverter, clipConverter);
    }

    /**
     * Video and clip storage share the injected SQLiteDatabase binding, and each takes a converter
     * from the storage converter package.
     */
    @Provides
    VideoStorageAdapter provideVidioStorageAdapter(SQLiteDatabase database, VidioVideoConverter vidioVideoConverter) {
        return new VideoStorageAdapterImpl(database, vidioVideoConverter);
    }

    /**
     * The ClipConverter parameter is written fully qualified because the response-package
     * ClipConverter is already imported under the same simple name for provideVidioApiAdapter.
     */
    @Provides
    ClipStorageAdapter provideClipStorageAdapter(SQLiteDatabase database,
                                                 com.talnora.liputan6.android.v3.converter.storage.ClipConverter clipConverter) {
        return new ClipStorageAdapterImpl(database, clipConverter);
    }

    /**
     * Ads storage is built on the same SharedPreferences binding as the preference adapter.
     */
    @Provides
    AdsStorage provideAdsStorage(SharedPreferences preferences) {
        return new AdsStorageImpl(preferences);
    }

    /**
     * The ads API adapter shares the PublishingService binding with the registration, login,
     * category, comment and profile adapters.
     */
    @Provides
    AdsAPI provideAdsApi(PublishingService service) {
        return new AdsAPIImpl(service);
    }
}
