package app.http.headers

import http.HeaderList
import okio.BufferedSource
import java.io.IOException

class HeadersReader(val source: BufferedSource) {
  /** Remaining byte budget for the header lines still to be read. */
  var headerLimit = 256 * 1024L

  @Throws(IOException::class)
  fun readHeaders(): HeaderList {
    // parse the result headers until the first blank line
    val namesAndValues = ArrayList<String>(20)
    while (true) {
      val line = readLine()
      if (line.isEmpty()) {
        return HeaderList(namesAndValues.toTypedArray())
      }
      // a colon at the very start does not separate name and value
      val index = line.indexOf(':', 1)
      if (index != -1) {
        namesAndValues.add(line.substring(0, index))
        namesAndValues.add(line.substring(index + 1).trim())
      } else if (line[0] == ':') {
        namesAndValues.add("")
        namesAndValues.add(line.substring(1).trim())
      } else {
        // A line with no colon becomes a value with an empty name.
        namesAndValues.add("")
        namesAndValues.add(line.trim())
      }
    }
  }

  @Throws(IOException::class)
  fun readLine(): String {
    val line = source.readUtf8LineStrict(headerLimit)
    // Each line read shrinks the limit passed to the next one.
    headerLimit -= line.length.toLong()
    return line
  }
}
