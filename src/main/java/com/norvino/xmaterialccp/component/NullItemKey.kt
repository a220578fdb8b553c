package com.norvino.xmaterialccp.component

// Default item key: no key for any item.
object NullItemKey : (Any?) -> Any?{
        /**
         * Returning null leaves each item keyed by its position instead.
         */
        override fun invoke(item: Any?) =null
}
