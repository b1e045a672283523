/*
 * Wraps Category.getType as a (String) -> Category? function object.
 */
package app.dravano.extensions

import com.app.dravano.v2.enums.Category

object CategoryTypeMapper : (String) -> Category? {
    override fun invoke(type: String): Category? = Category.getType(type)
}
