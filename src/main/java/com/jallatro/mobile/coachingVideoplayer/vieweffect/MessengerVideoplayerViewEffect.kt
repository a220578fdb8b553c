/*
 * Empty class that only serves as the messenger video player view model's effect type.
 */
package com.jallatro.mobile.coachingVideoplayer.vieweffect

class MessengerVideoplayerViewEffect
