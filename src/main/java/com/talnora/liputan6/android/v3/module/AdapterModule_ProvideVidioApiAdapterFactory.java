/*
 * Dagger factory for VideoApiAdapter. It holds four providers, two of them for VidioService, and
 * on each get passes their values to AdapterModule.provideVidioApiAdapter. The second VidioService
 * provider feeds the module's parameter qualified @Named("vidioServiceWithAuth"). Construction is
 * only through the static create method.
 */
package com.talnora.liputan6.android.v3.module;

import com.talnora.liputan6.android.apis.VidioService;
import com.talnora.liputan6.android.v3.adapter.api.vidio.VideoApiAdapter;
import com.talnora.liputan6.android.v3.converter.response.ClipConverter;
import com.talnora.liputan6.android.v3.converter.response.VideoConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideVidioApiAdapterFactory
        implements Factory<VideoApiAdapter> {

    private final AdapterModule module;
    private final Provider<VidioService> vidioServiceProvider;
    /**
     * Same type as vidioServiceProvider; only its position in the constructor and the module call
     * marks it as the provider for the qualified service.
     */
    private final Provider<VidioService> authVidioServiceProvider;
    private final Provider<VideoConverter> videoConverterProvider;
    private final Provider<ClipConverter> clipConverterProvider;

    @Override
    public VideoApiAdapter get() {
        // All four providers are read on every call, in parameter order. A null adapter from the
        // module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideVidioApiAdapter(vidioServiceProvider.get(),
                authVidioServiceProvider.get(), videoConverterProvider.get(), clipConverterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private AdapterModule_ProvideVidioApiAdapterFactory(
            AdapterModule module,
            Provider<VidioService> vidioServiceProvider,
            Provider<VidioService> authVidioServiceProvider,
            Provider<VideoConverter> videoConverterProvider,
            Provider<ClipConverter> clipConverterProvider) {
        // These asserts run only with assertions enabled; in a normal run a null provider is
        // stored and fails at get.
        assert module != null;
        this.module = module;
        assert vidioServiceProvider != null;
        this.vidioServiceProvider = vidioServiceProvider;
        assert authVidioServiceProvider != null;
        this.authVidioServiceProvider = authVidioServiceProvider;
        assert videoConverterProvider != null;
        this.videoConverterProvider = videoConverterProvider;
        assert clipConverterProvider != null;
        this.clipConverterProvider = clipConverterProvider;
    }

    public static Factory<VideoApiAdapter> create(
            AdapterModule module,
            Provider<VidioService> vidioServiceProvider,
            Provider<VidioService> authVidioServiceProvider,
            Provider<VideoConverter> videoConverterProvider,
            Provider<ClipConverter> clipConverterProvider) {
        // The two VidioService providers share a type, so swapping them in this call would still
        // compile but would hand the qualified service to the plain parameter and the plain
        // service to the qualified one.
        return new AdapterModule_ProvideVidioApiAdapterFactory(module, vidioServiceProvider,
                authVidioServiceProvider, videoConverterProvider, clipConverterProvider);
    }
}
