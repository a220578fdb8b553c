package com.jallatro.mobile.trainingprogram.view

/**
 * Maps a lazy list index to the key of the item at that index.
 */
private class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * The index comes from the lazy list, so it must be within the bounds of the same items list;
     * a stale or shorter list throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
