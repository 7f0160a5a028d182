package app.trie

import java.util.NoSuchElementException

/**
 * Abstract base class for iterator implementations over a Trie.
 *
 * These implementations walk the trie structure to perform iteration and are very close to what a
 * pure-tree walk would be.
 */
internal abstract class TrieBaseIterator<K, V, T>(
  rootNode: TrieNode<K, V>,
  protected val path: Array<TrieNodeIterator<K, V>>,
) : MutableIterator<T> {

  /** Current level of the stack, [path]. */
  protected var level: Int = 0

  /**
   * Whether the iterator has more elements. This becomes false once every level of [path] is
   * exhausted.
   */
  private var hasMore: Boolean = true

  init {
    // The root level covers only the entry slots, key and value each taking one, so three entries
    // give six slots.
    path[0].reset(rootNode.buffer, rootNode.entryCount() * 2)
    level = 0
    advanceToNextEntry()
  }

  /**
   * Returns the key of the current element, throwing if the iterator has no more elements.
   */
  protected fun currentKey(): K {
    if (!hasMore) throw NoSuchElementException()
    val node = path[level]
    return node.buffer[node.index] as K
  }

  /**
   * The main iteration logic implemented by walking trie nodes.
   */
  protected fun advanceToNextEntry() {
    // Nothing to do while the current level still has an entry to return.
    if (path[level].hasNextEntry()) return
    var currentLevel = level
    while (currentLevel >= 0) {
      val parentLevel = currentLevel - 1
      var childLevel = descendToLeaf(currentLevel)
      if (childLevel == -1 && path[currentLevel].hasNextNode()) {
        path[currentLevel].index++
        childLevel = descendToLeaf(currentLevel)
      }
      if (childLevel != -1) {
        level = childLevel
        return
      }
      // Move the parent past the child just finished so that child is not entered again.
      if (currentLevel > 0) {
        path[parentLevel].index++
      }
      // An exhausted level is cleared to the empty buffer before stepping up.
      path[currentLevel].reset(TrieNode.EMPTY.buffer, 0)
      currentLevel--
    }
    // Every level, the root included, is exhausted.
    hasMore = false
  }

  /**
   * Returns the level holding the next entry, descending through child nodes, or -1 when this
   * level has none left.
   */
  private fun descendToLeaf(nextLevel: Int): Int {
    if (path[nextLevel].hasNextEntry()) {
      return nextLevel
    }

    if (path[nextLevel].hasNextNode()) {
      val cur = path[nextLevel]
      val child = cur.buffer[cur.index] as TrieNode<K, V>

      if (nextLevel == 6) { // at this depth the whole buffer of the child is used
        path[nextLevel + 1].reset(child.buffer, child.buffer.size)
      } else {
        path[nextLevel + 1].reset(child.buffer, child.entryCount() * 2)
      }

      return descendToLeaf(nextLevel + 1)
    }

    return -1
  }

  override fun hasNext(): Boolean = hasMore

  override fun next(): T {
    if (!hasMore) throw NoSuchElementException()
    // Take the element before advancing, because advancing moves the path on to the following
    // entry.
    val result = path[level].next()
    advanceToNextEntry()
    @Suppress("UNCHECKED_CAST")
    return result as T
  }

  override fun remove(): Unit = throw UnsupportedOperationException(
    "Operation is not supported for read-only collection"
  )
}
