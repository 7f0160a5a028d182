/*
 * Adds removal to the trie walk. next records the key it returns, and remove deletes that key,
 * then rebuilds the path from the new root so iteration resumes at the element that was due next.
 * A modification count guards against outside changes, and remove refreshes it after its own
 * change.
 */
package app.trie

import java.util.ConcurrentModificationException

internal open class MutableTrieIterator<K, V, T> (
  private val map: TrieMap<K, V>,
  path: Array<TrieNodeIterator<K, V>>,
) : TrieBaseIterator<K, V, T>(map.root, path) {
  private var expectedModCount: Int = map.modCount
  private var lastKey: K? = null
  private var canRemove: Boolean = false

  /**
   * Rebuilds the [path] after modifications in [map] to continue iteration along the current path.
   * Past depth 6 the node holds only entries, which are searched linearly for [key].
   */
  private fun rebuildPathForKey(hashCode: Int, rootNode: TrieNode<out K, out V>, key: K, depth: Int) {
    // Each depth consumes five hash bits; for example, hash 0x40 at depth 1 gives (64 shr 5) and
    // 0x1f = 2, so bitpos = 4.
    val bitpos = 1 shl ((hashCode shr (5 * depth)) and 0x1f)
    if (5 * depth > TrieNode.MAX_SHIFT) {
      path[depth].resetAt(rootNode.buffer, rootNode.buffer.size, 0)
      while (path[depth].buffer[path[depth].index] != key) path[depth].index += 2
      level = depth
    } else if (rootNode.hasEntryAt(bitpos)) {
      val entryIndex = rootNode.entryIndex(bitpos)
      path[depth].resetAt(rootNode.buffer, rootNode.entryCount() * 2, entryIndex)
      level = depth
    } else {
      val nodeIndex = rootNode.nodeIndex(bitpos)
      val child = rootNode.nodeAt(nodeIndex)
      path[depth].resetAt(rootNode.buffer, rootNode.entryCount() * 2, nodeIndex)
      rebuildPathForKey(hashCode, child, key, depth + 1)
    }
  }

  override fun next(): T {
    if (map.modCount != expectedModCount) throw ConcurrentModificationException()
    // Remember the key before advancing.
    lastKey = currentKey()
    canRemove = true
    return super.next()
  }

  override fun remove() {
    if (!canRemove) throw IllegalStateException()
    // The next key is read before removal because removal reshapes the nodes under the current
    // path.
    if (hasNext()) {
      val removedKey = currentKey()
      map.remove(lastKey as K)
      rebuildPathForKey(removedKey?.hashCode() ?: 0, map.root, removedKey, 0)
    } else {
      map.remove(lastKey as K)
    }
    lastKey = null
    canRemove = false
    expectedModCount = map.modCount
  }
}
