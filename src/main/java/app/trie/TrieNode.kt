package app.trie

/**
 * One node of a hash trie. Each level reads the next 5 bits of a key's hash; bit i of [dataMap]
 * says slot i holds an entry, bit i of [nodeMap] says it holds a child node.
 *
 * [buffer] holds the entries first, key and value side by side in slot order, then the child
 * nodes in reverse slot order at its end. A collision node (below depth 6, where no hash bits are
 * left) has both maps 0 and holds only entries.
 */
internal class TrieNode<K, V>(
  private val dataMap: Int,
  private val nodeMap: Int,
  val buffer: Array<Any?>,
) {

  fun hasEntryAt(positionMask: Int): Boolean = dataMap and positionMask != 0

  private fun hasNodeAt(positionMask: Int): Boolean = nodeMap and positionMask != 0

  fun entryCount(): Int = Integer.bitCount(dataMap)

  /** Buffer index of the key of the entry in the slot of [positionMask]. */
  fun entryIndex(positionMask: Int): Int = 2 * Integer.bitCount(dataMap and (positionMask - 1))

  /** Buffer index of the child node in the slot of [positionMask]. */
  fun nodeIndex(positionMask: Int): Int = buffer.size - 1 - Integer.bitCount(nodeMap and (positionMask - 1))

  @Suppress("UNCHECKED_CAST")
  fun nodeAt(nodeIndex: Int): TrieNode<K, V> = buffer[nodeIndex] as TrieNode<K, V>

  /**
   * Returns the node without [key]: this node when the key is absent, null when nothing is left, so
   * every node keeps at least one entry below it.
   */
  fun remove(keyHash: Int, key: K, shift: Int): TrieNode<K, V>? {
    // Slot of this level: 5 hash bits from shift. At shift 30 only bits 30 and 31 remain, so the
    // slot is 0..3.
    val positionMask = 1 shl ((keyHash shr shift) and 0x1f)
    if (hasEntryAt(positionMask)) {
      val keyIndex = entryIndex(positionMask)
      if (buffer[keyIndex] == key) return removeEntryAt(keyIndex, positionMask)
      return this
    }
    if (hasNodeAt(positionMask)) {
      val nodeIndex = nodeIndex(positionMask)
      val target = nodeAt(nodeIndex)
      // At MAX_SHIFT the child is a collision node, searched by key alone.
      val newNode = if (shift == MAX_SHIFT) target.collisionRemove(key) else target.remove(keyHash, key, shift + 5)
      return when {
        newNode == null -> removeNodeAt(nodeIndex, positionMask)
        newNode !== target -> updateNodeAt(nodeIndex, newNode)
        else -> this
      }
    }
    return this
  }

  private fun collisionRemove(key: K): TrieNode<K, V>? {
    for (i in buffer.indices step 2) {
      if (buffer[i] == key) {
        // The matched entry was all the node held.
        if (buffer.size == 2) return null
        return TrieNode(0, 0, buffer.without(i, 2))
      }
    }
    return this
  }

  private fun removeEntryAt(keyIndex: Int, positionMask: Int): TrieNode<K, V>? {
    // An entry takes 2 slots, so size 2 means this entry is all the node holds.
    if (buffer.size == 2) return null
    return TrieNode(dataMap xor positionMask, nodeMap, buffer.without(keyIndex, 2))
  }

  private fun removeNodeAt(nodeIndex: Int, positionMask: Int): TrieNode<K, V>? {
    // A child takes one slot, so size 1 means it was the only content.
    if (buffer.size == 1) return null
    return TrieNode(dataMap, nodeMap xor positionMask, buffer.without(nodeIndex, 1))
  }

  private fun updateNodeAt(nodeIndex: Int, newNode: TrieNode<K, V>): TrieNode<K, V> {
    // A child left with one entry replaces this node only when it is all this node holds; it never
    // moves in among other entries, so an iterator's order stays as it was.
    if (buffer.size == 1 && newNode.buffer.size == 2 && newNode.nodeMap == 0) {
      // The child's slot bit moves from nodeMap to dataMap, and the child's own buffer is reused
      // with key and value in place.
      return TrieNode(nodeMap, 0, newNode.buffer)
    }
    val newBuffer = buffer.copyOf()
    newBuffer[nodeIndex] = newNode
    return TrieNode(dataMap, nodeMap, newBuffer)
  }

  private fun Array<Any?>.without(index: Int, count: Int): Array<Any?> {
    // Example: size 6, index 2, count 2 gives size 4 holding the old slots 0, 1, 4 and 5.
    val result = arrayOfNulls<Any?>(size - count)
    copyInto(result, 0, 0, index)
    copyInto(result, index, index + count, size)
    return result
  }

  companion object {
    /** Hash shift of the deepest level whose children are collision nodes. */
    const val MAX_SHIFT = 30

    val EMPTY = TrieNode<Nothing, Nothing>(0, 0, emptyArray())
  }
}
