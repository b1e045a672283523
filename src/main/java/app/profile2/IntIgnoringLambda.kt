/*
 * Casts any argument to Number, converts it to Int and discards the result.
 */
package app.profile2

object IntIgnoringLambda : Function1<Any, Unit> {
  override fun invoke(size: Any) {
    ((((size as Number)))).toInt()
  }
}
