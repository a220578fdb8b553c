// Stand-in for the Sendbird Chat SDK (not served by any registry): a chat user, and the same user
// as a channel member or as a message's sender.
package com.sendbird.android.user

open class User internal constructor(
    val userId: String,
    val nickname: String = "",
    val profileUrl: String = "",
) {
    /** The profile image url as it was set. */
    val plainProfileImageUrl: String get() = profileUrl
}

class Member internal constructor(user: User) : User(user.userId, user.nickname, user.profileUrl)

class Sender internal constructor(user: User) : User(user.userId, user.nickname, user.profileUrl)
