package com.jallatro.mobile.coachingcoachdashboard.view

// Handler that intentionally does nothing.
internal object ChannelRowNoOp : Function0<Unit> {
    /**
     * A single shared instance, so every caller gets the same handler.
     */
    override fun invoke() {}
}
