// Stand-in for the Sendbird Chat SDK (not served by any registry): a chat user, and the same user
// as a channel member or as a message's sender.
package com.sendbird.android.user

open class User internal constructor(val userId: String) {
    /** Nothing here sets a nickname or a profile image. */
    val nickname: String = ""
    val plainProfileImageUrl: String = ""
}

class Member internal constructor(user: User) : User(user.userId)

class Sender internal constructor(user: User) : User(user.userId)
