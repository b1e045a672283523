/*
 * Caps the amount typed into a donation or add-money field by checking each edit against a maximum
 * from its owner; the constructor used fixes which owner and rule apply.
 */
package app.donation

import android.text.InputFilter
import android.text.Spanned
import app.viewmodel.AddMoneyFragment

class AmountInputFilter : InputFilter {

    /**
     * 0 selects the donation sheet rule, 1 the add-money rule.
     */
    private val kind: Int

    private var dialog: DonationSheet? = null

    private var addMoneyFragment: AddMoneyFragment? = null

    constructor(dialog: DonationSheet) : super() {
        this.dialog = dialog
        this.kind = 0
    }

    constructor(addMoneyFragment: AddMoneyFragment) : super() {
        this.addMoneyFragment = addMoneyFragment
        this.kind = 1
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        when (kind) {
            0 -> {
                dialog?.let {
                    try {
                        // Rebuilds the text as it would read after the edit: dest "95" with "0"
                        // typed at the end gives 950, refused by returning an empty string if the
                        // maximum is 900.
                        val input: Int = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)).toInt()
                        if ((input > it.viewModel.getMaxPrice())) {
                            return ""
                        }
                    } catch (nfe: NumberFormatException) {
                        // Null keeps the edit as typed, so unparsable text such as an emptied
                        // field is let through.
                        return null
                    }
                }
            }
            1 -> {
                addMoneyFragment?.let {
                    try {
                        // Commas are stripped first so grouped text like "1,200" parses as 1200.
                        val input: Int = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)).replace(",","").toInt()
                        if ((input > it.maxLimit)) {
                            return ""
                        }
                    } catch (nfe: NumberFormatException) {
                        return null
                    }
                }
            }
        }
        return null
    }
}
