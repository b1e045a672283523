/*
 * Shows a number picker in a bottom sheet for a quantity between two bounds, labelled with a unit.
 * newInstance packs the bounds, the selected value and the unit into the arguments. onViewCreated
 * reads them back, sets up the NumberPicker and replaces its numbers with text labels. It also
 * wires the two text actions to dispatcher objects that are given this fragment.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import app.bracket2.DialogActionDispatcher
import app.databinding.NumberPickerBinding
import app.dialog2.ResultCallback
import app.loyalty.rewards.ClickDispatcher
import app.ui.BottomSheetHostFragment

class UnitPickerDialog : BottomSheetHostFragment<ResultCallback>() {

    lateinit var mBinding: NumberPickerBinding

    companion object {
        val TAG: String = UnitPickerDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(
            minValue: Int,
            maxValue: Int,
            selectedValue: Int?,
            uom: String
        ): UnitPickerDialog {
            return UnitPickerDialog().apply {
                arguments = bundleOf(
                    "minValue" to minValue,
                    "maxValue" to maxValue,
                    "selectedValue" to selectedValue,
                    "uom" to uom
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_milk_quantity_picker, container, false)
        return mBinding.root
    }

    var onValueChanged: ((value: Int) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.firstText.setOnClickListener(DialogActionDispatcher(this))
        mBinding.secondText.setOnClickListener(ClickDispatcher(this))

        // These fallbacks apply only when the fragment has no arguments, because a missing int key
        // already reads as 0.
        val minValue = arguments?.getInt("minValue") ?: 0
        val maxValue = arguments?.getInt("maxValue") ?: 0
        val selectedValue = arguments?.getInt("selectedValue") ?: minValue
        val uom = arguments?.getString("uom") ?: requireContext().getString(R.string.ui_unit_liter)

        mBinding.numberPicker.apply {
            // The bounds are set before the value, so the value is checked against the new range.
            this.minValue = minValue
            this.maxValue = maxValue
            value = selectedValue
            // Labels count up from minValue, with the unit pluralized above 1
            displayedValues = Array(maxValue - minValue + 1) {
                val quantity = it + minValue
                "$quantity $uom${if (quantity > 1) "s" else ""}"
            }
        }
    }
}
