/*
 * Stores ten integer settings by id, with the bitmask set recording which ids were assigned. merge
 * copies only the ids assigned in other, and assignments outside 0..9 are ignored.
 */
package http2

class Http2Settings {
  var set: Int = 0
  val values = IntArray(10)

  // Setting id 7 holds the initial window size.
  fun initialWindowSize(): Int {
    val size = 65535
    // If id 7 was never assigned, the result is 65535.
    return if ((set and (1 shl 7)) != 0) values[7] else size
  }

  fun merge(other: Http2Settings) {
    for (i in 0 until 10) {
      if ((other.set and (1 shl i)) != 0) {
        set(i, other.values[i])
      }
    }
  }

  operator fun set(id: Int, value: Int): Http2Settings {
    return this.apply {
      if (id in values.indices) {
        set = set or (1 shl id)
        values[id] = value
      }
    }
  }
}
