/*
 * Turns a per-item key function into a lookup by index over items; an out-of-range index throws.
 */
package com.norvino.xmaterialccp.component

class ItemKeyAt(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
