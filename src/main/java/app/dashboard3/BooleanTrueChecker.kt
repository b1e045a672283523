/*
 * Returns true only for a true value; null and false give false.
 */
package app.dashboard3

class BooleanTrueChecker : Function1<Boolean?, Boolean> {

    companion object {
        val instance = BooleanTrueChecker()
    }

    override fun invoke(value: Boolean?): Boolean = value == true
}
