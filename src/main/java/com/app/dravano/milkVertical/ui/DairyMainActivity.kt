package com.app.dravano.milkVertical.ui

import address.AddressPickerClickListener
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.basket.callbacks.BasketListener
import app.basket.callbacks.ItemSelectionListener
import com.app.dravano.R
import com.app.dravano.v2.models.order.Basket
import app.contest.ui.BackStackListener
import app.dairy.DairyClickHandler
import app.dairy.DairyErrorHandler
import app.dairy.DairyObserver
import app.dairy.DairyViewModel
import app.dairy.DairyViewModelProvider
import app.dravano.extensions.PresenterFactory
import app.dravano.extensions.castLazy
import app.viewmodel.ViewModelProviderHelper
import app.databinding.ScreenSheetBinding
import app.partner.PartnerViewModel
import app.menu.PartnerBaseActivity
import app.dairy.details.DairyViewModel as DairyProductsViewModel
import dravora.DairyDetailFragment
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class DairyMainActivity : PartnerBaseActivity(), ItemSelectionListener, BasketListener {

    lateinit var mBinding: ScreenSheetBinding

    val presenterLazy = lazy(PresenterFactory(this, null))

    /**
     * The provider result is cast to DairyViewModel, and nothing is created until first access.
     */
    private val viewModelLazy = castLazy<Any, DairyViewModel> {
        lazy(DairyViewModelProvider(this, this))
    }

    private val productsViewModelLazy = lazy {
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            this,
            DairyProductsViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_dairy)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.lifecycleOwner = this
        mBinding.setState(viewModel)
        mBinding.toolbar.backButton.visibility = View.VISIBLE
        mBinding.toolbar.backButton.setOnClickListener(
            DairyClickHandler(
                this,
                0
            )
        )
        mBinding.toolbar.addressPicker.root.setOnClickListener(AddressPickerClickListener(this))
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
        // This must come after mBinding is assigned, since observeEvents binds
        // mBinding.screenInfo.
        observeEvents()
    }

    override fun observeEvents() {
        viewModel.navigationEvent.observe(this, DairyObserver(this, 1))
        mBinding.screenInfo.bindState(this, viewModel.loadState, DairyClickHandler(this, 1))
        viewModel.errorEvent.observe(
            this,
            EventObserver(DairyErrorHandler(this))
        )
        viewModel.userRepository.addressLiveData.observe(this, DairyObserver(this, 0))
        super.observeEvents()
    }

    /**
     * The title and the address picker are shown one at a time. INVISIBLE keeps their layout
     * space. A null fragment clears the title and shows the picker.
     */
    override fun setTitleFrom(f: BaseFragment?) {
        mBinding.toolbar.tvTitle.text = f?.titleString
        if (f is DairyDetailFragment) {
            mBinding.toolbar.addressPicker.root.visibility = View.INVISIBLE
            mBinding.toolbar.tvTitle.visibility = View.VISIBLE
        } else {
            mBinding.toolbar.tvTitle.visibility = View.INVISIBLE
            mBinding.toolbar.addressPicker.root.visibility = View.VISIBLE
        }
    }

    @get:JvmName("getDairyViewModel")
    val viewModel: DairyViewModel
        get() = viewModelLazy.value

    override fun getViewModel(): PartnerViewModel = viewModel

    fun getProductsViewModel(): DairyProductsViewModel = productsViewModelLazy.value

    override fun setSelectionListener(product: DairyProductsViewModel.SelectedDairyProduct) {
        // The false flag is passed on every product selection made here.
        viewModel.subscribe(product, false)
    }

    /**
     * The basket may be null. Setting LiveData.value must happen on the main thread, and it is
     * stored before the screen is refreshed.
     */
    override fun onBasketUpdated(basket: Basket?) {
        viewModel.basketLiveData.value = basket
        viewModel.refreshScreen()
    }


}
