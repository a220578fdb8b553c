/*
 * Turns a per-item content-type function into a lookup by index over a fixed list; an out-of-range
 * index throws.
 */
package com.norvino.xmaterialccp.component

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
