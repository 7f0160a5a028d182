package app.trie

/**
 * One level of a trie iterator's path: a node's [buffer], how much of it is entries, and the
 * position [index] in it. Entries take two slots (key, value); child nodes one slot each after them.
 */
internal open class TrieNodeIterator<K, V> {

  /**
   * Starts on an empty buffer, so both checks are false until reset.
   */
  var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    private set

  /**
   * Counted in buffer slots, not entries: 3 entries give 6, matching the step of 2 in next().
   */
  private var dataSize: Int = 0

  var index: Int = 0

  fun reset(buffer: Array<Any?>, dataSize: Int) {
    resetAt(buffer, dataSize, 0)
  }

  fun resetAt(buffer: Array<Any?>, dataSize: Int, index: Int) {
    this.buffer = buffer
    this.dataSize = dataSize
    this.index = index
  }

  /** Whether an entry is left at [index]. */
  fun hasNextEntry(): Boolean = index < dataSize

  /**
   * Whether [index], past the entries, is at a child node the path can advance into. It does not
   * move [index]: a caller steps past the node with index++.
   */
  fun hasNextNode(): Boolean = index < buffer.size

  /** Returns the key at [index] and steps past its entry. */
  open fun next(): Any? {
    val key = buffer[index]
    index += 2
    return key
  }
}
