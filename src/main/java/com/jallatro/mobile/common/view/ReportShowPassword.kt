package com.jallatro.mobile.common.view

// Reports the current show-password flag to the callback
internal class ReportShowPassword(
    @JvmField
    val onShowPasswordPressed: Function1<Boolean, Unit>,
    @JvmField
    val showPassword: Boolean
) : Function0<Unit> {
    /**
     * The caller stores the value it wants reported, for example the opposite of the current flag.
     */
    override fun invoke() {
        // Passes the flag captured at construction as is; the callback decides what to do.
        onShowPasswordPressed(showPassword)
    }
}
