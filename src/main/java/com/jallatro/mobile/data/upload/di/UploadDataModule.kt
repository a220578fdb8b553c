package com.jallatro.mobile.data.upload.di

import dagger.Module

/**
 * Binds nothing: the upload runs through SwingAIRepository (see UploadVideoUseCaseImpl), so no
 * upload repository is provided.
 */
@Module
abstract class UploadDataModule
