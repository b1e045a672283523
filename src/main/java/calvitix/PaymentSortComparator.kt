/*
 * Orders payments by ascending sortOrder and, on a tie, by the looked-up name in case-sensitive
 * String order; both sortKind branches compute the same thing.
 */
package calvitix

import com.app.dravano.v2.enums.Payment

class PaymentSortComparator(private val getPaymentName: (Payment) -> String, private val sortKind: Int) : Comparator<Payment> {
    override fun compare(lhs: Payment, rhs: Payment): Int {
        return when (sortKind) {
            0 -> {
                // Example: sortOrder 1 sorts before 2; two entries at 3 named "Card" and "Cash"
                // put "Card" first.
                if (lhs.sortOrder == rhs.sortOrder) {
                    val lhsName = this.getPaymentName(lhs)
                    val rhsName = this.getPaymentName(rhs)
                    lhsName.compareTo(rhsName)
                } else {
                    lhs.sortOrder.compareTo(rhs.sortOrder)
                }
            }

            else -> {
                if (lhs.sortOrder == rhs.sortOrder) {
                    val lhsName = this.getPaymentName(lhs)
                    val rhsName = this.getPaymentName(rhs)
                    lhsName.compareTo(rhsName)
                } else {
                    lhs.sortOrder.compareTo(rhs.sortOrder)
                }
            }
        }
    }
}
