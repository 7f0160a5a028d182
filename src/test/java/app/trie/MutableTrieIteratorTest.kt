package app.trie

import org.junit.Assert.assertEquals
import org.junit.Test

class MutableTrieIteratorTest {

  // Root: key 2 in slot 2 and, in slot 1, a child node with keys 1 and 33 (33 = 1 + 32: same
  // first 5 hash bits as 1, next 5 bits 1).
  private fun map(): TrieMap<Int, String> {
    val child = TrieNode<Int, String>(0b11, 0, arrayOf(1, "a", 33, "c"))
    return TrieMap(TrieNode(0b100, 0b10, arrayOf(2, "b", child)))
  }

  private fun keys(map: TrieMap<Int, String>): MutableIterator<Int> =
    MutableTrieIterator<Int, String, Int>(map, Array(8) { TrieNodeIterator() })

  @Test
  fun iteratesAllKeysAndRemovesThroughTheIterator() {
    val map = map()
    // The root's own key comes before the keys of its child node.
    assertEquals(listOf(2, 1, 33), keys(map).asSequence().toList())

    val iterator = keys(map)
    val seen = mutableListOf<Int>()
    while (iterator.hasNext()) {
      val key = iterator.next()
      seen += key
      // Removing 2 and then 1 mid-iteration must not skip 33, which is the only key left.
      if (key != 33) iterator.remove()
    }
    assertEquals(listOf(2, 1, 33), seen)
    assertEquals(listOf(33), keys(map).asSequence().toList())
  }
}
