/*
 * Declares one method that injects dependencies into a given JallaTroApp.
 */
package com.jallatro.mobile.app;

public abstract interface JallaTroApp_GeneratedInjector {
    public abstract void injectJallaTroApp(JallaTroApp base);
}
