// Stand-in for the Sendbird Chat SDK (not served by any registry): the error its calls report.
package com.sendbird.android.exception

/**
 * This exception carries no error code, unlike the real one, which does.
 */
class SendbirdException(message: String?) : Exception(message)
