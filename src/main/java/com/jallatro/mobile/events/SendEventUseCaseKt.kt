/*
 * Holds top-level event-name lists for the events package; SendEventUseCase forwards an event to
 * MoEngage only when its name exactly matches an entry in moengageEvents.
 */
@file:JvmName("SendEventUseCaseKt")

package com.jallatro.mobile.events

val moengageEvents = listOf(
    "Training Program Viewed",
    "Training Video Started",
    "Drill Video Started",
    "Scorecard Submitted",
    "Uploaded Swing",
    "Vip Message Sent",
    "Open App Tab",
    "Create Account",
    "Login",
    "Swing Fix Video Started",
    "Unlock Free Training Course",
    "Survey Question Viewed",
    "Survey Question 1 Answered",
    "Survey Question 2 Answered",
    "Survey Question 3 Answered",
)

val appsFlyerEvents = listOf(
    "App Launch", "Create Account Viewed",
    "Login Viewed", "Go Premium",
    "Create Account"
)
