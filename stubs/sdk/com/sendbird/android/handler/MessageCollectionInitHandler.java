// Stand-in for the Sendbird Chat SDK (not served by any registry): the results of a message
// collection's first load. Java, as its callers override it with List and with MutableList.
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;

import java.util.List;

public interface MessageCollectionInitHandler {
    void onCacheResult(List<BaseMessage> cachedList, SendbirdException e);

    void onApiResult(List<BaseMessage> apiResultList, SendbirdException e);
}
