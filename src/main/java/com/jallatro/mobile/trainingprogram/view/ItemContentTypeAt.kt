package com.jallatro.mobile.trainingprogram.view

/**
 * Maps a lazy list index to the content type of the item at that index.
 */
private class ItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Same indexing rule as the item keys: the index must be valid for the items list captured
     * here.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
