/*
 * Shows a phone number input form with its prefix text centered, and hands submit clicks to a
 * ClickDispatcher built on this fragment.
 */
package app.dravano.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cardinput.ClickDispatcher
import app.databinding.TextInputFormBinding2
import app.dravano.extensions.centerPrefixText
import app.ui.BaseFragment

class PhoneNumberFragment : BaseFragment() {

    lateinit var mBinding: TextInputFormBinding2
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached and the fragment manager places it.
        mBinding = TextInputFormBinding2.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.phoneInputLayout.centerPrefixText()
        mBinding.submitButton.setOnClickListener(ClickDispatcher(this))
    }

}
