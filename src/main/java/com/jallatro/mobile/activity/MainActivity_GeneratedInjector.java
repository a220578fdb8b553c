package com.jallatro.mobile.activity;

/**
 * The activity component implements this to inject fields into MainActivity.
 */
public abstract interface MainActivity_GeneratedInjector {
    /**
     * Sets MainActivity's injected fields; Hilt_MainActivity.inject() calls it once per activity
     * instance.
     */
    public abstract void injectMainActivity(MainActivity mainActivity);
}
