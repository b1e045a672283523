/*
 * Subclasses decide whether they can handle an h_2 size and whether they are reusable.
 */
package app.image3

import g6.h_2

abstract class SizeResolver {

    abstract fun canHandle(size: h_2): Boolean

    abstract fun isReusable(): Boolean
}
