/*
 * Supplies the system AudioManager from the application context; because it has no scope, each
 * injection repeats the lookup.
 */
package com.jallatro.mobile.di

import android.content.Context
import android.media.AudioManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class AudioManagerModule {

    @Provides
    fun provideAudioManager(@ApplicationContext context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
