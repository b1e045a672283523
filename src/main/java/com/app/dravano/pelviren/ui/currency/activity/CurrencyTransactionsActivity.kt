/*
 * Opens the wallet currency tabs. onCreate sets up the toolbar and title, then builds a
 * WalletCurrencyTabsFragment. The fragment's arguments carry the intent's SELECTED_CURRENCY string
 * under the same key, and the fragment goes into the container through addFragmentToBackStack.
 */
package com.app.dravano.pelviren.ui.currency.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.BaseActivity
import com.app.dravano.R
import app.pelviren.currency.WalletCurrencyTabsFragment
import app.databinding.ActivityHomeBinding
import app.dravano.extensions.addFragmentToBackStack

class CurrencyTransactionsActivity : BaseActivity() {
    lateinit var mBinding: ActivityHomeBinding
    /**
     * This is read lazily on first access inside onCreate, when the intent is available. It is
     * null when the extra is absent.
     */
    val selectedCurrency by lazy { intent.getStringExtra("SELECTED_CURRENCY") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setToolbarDefault(mBinding.toolbar)
        postTitle(getString(R.string.title_currencies))
        val fragment: Fragment = WalletCurrencyTabsFragment()
        fragment.arguments = Bundle().apply {
            // A missing extra leaves the argument absent.
            selectedCurrency?.let { putString("SELECTED_CURRENCY", it) }
        }
        addFragmentToBackStack(fragment, mBinding.fragmentContainer.id)
    }
}
