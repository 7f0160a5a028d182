package app.trie

/**
 * Map builder over a hash trie whose iterators walk [root] and allow removal.
 */
internal class TrieMap<K, V>(root: TrieNode<K, V>) {

  var root: TrieNode<K, V> = root
    private set

  /** Counts structural changes, so an iterator can tell the map was changed behind it. */
  var modCount: Int = 0
    private set

  @Suppress("UNCHECKED_CAST")
  fun remove(key: K) {
    // A null key uses hash 0.
    val newRoot = root.remove(key?.hashCode() ?: 0, key, 0)
    // The same root means the key was absent, so nothing changed and modCount stays.
    if (newRoot === root) return
    root = newRoot ?: TrieNode.EMPTY as TrieNode<K, V>
    modCount++
  }
}
