/*
 * Builds SendEventUseCase objects for Dagger from two providers, one for a MixpanelAPI client and
 * one for an Android Context. The constructor and create() only store the providers. Each get()
 * call asks both providers for a value and passes them to newInstance, so whether instances are
 * shared depends on those providers.
 */
package com.jallatro.mobile.events;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEventUseCase_Factory implements Factory<SendEventUseCase> {
    private final Provider<MixpanelAPI> mixpanelAPIProvider;

    private final Provider<Context> contextProvider;

    public SendEventUseCase_Factory(Provider<MixpanelAPI> mixpanelAPIProvider,
                                    Provider<Context> contextProvider) {
        this.mixpanelAPIProvider = mixpanelAPIProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SendEventUseCase get() {
        return newInstance(mixpanelAPIProvider.get(), contextProvider.get());
    }

    public static SendEventUseCase_Factory create(
            Provider<MixpanelAPI> mixpanelAPIProvider,
            Provider<Context> contextProvider) {
        return new SendEventUseCase_Factory(mixpanelAPIProvider, contextProvider);
    }

    /**
     * Calls the constructor directly with ready values and does no provider lookup; get() builds
     * through here too.
     */
    public static SendEventUseCase newInstance(MixpanelAPI mixpanelAPI, Context context) {
        return new SendEventUseCase(mixpanelAPI, context);
    }
}
