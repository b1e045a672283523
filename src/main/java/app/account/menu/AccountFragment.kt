/*
 * Hosts the account tab. It inflates a recycler layout bound to AccountMenuViewModel and fills the
 * list through AccountTabAdapter. Each LiveData update goes to a DashboardObserver or a
 * DispatchingObserver, and DashboardObserver reads this fragment's public view models, adapter and
 * binding.
 */
package app.account.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import account.tab.ui.AccountTabAdapter
import app.auth.ProfileViewModel
import app.pelviren.tour.DispatchingObserver
import app.home.HomeViewModel
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity
import app.databinding.RecyclerBinding

class AccountFragment : BaseFragment() {

    lateinit var mBinding: RecyclerBinding

    /**
     * The host activity is passed as owner, unlike accountViewModel, which passes the fragment;
     * reading this before attach throws IllegalStateException.
     */
    val referralViewModel: HomeViewModel by lazy {
        activity?.run {
            ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, HomeViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    val accountViewModel: AccountMenuViewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, AccountMenuViewModel::class.java)
    }

    val notificationViewModel: ProfileViewModel by lazy {
        activity?.run {
            ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, ProfileViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    /**
     * Created once per fragment instance and reused when the view is rebuilt; DashboardObserver
     * swaps its menuItems.
     */
    val adapter: AccountTabAdapter by lazy {
        AccountTabAdapter()
    }

    /**
     * The activity, not the fragment, starts this with request code 1699, so the result reaches
     * the activity's onActivityResult.
     */
    fun openCommonFrame(fragmentName: String, data: Bundle? = null) {
        Intent(activity, CommonFrameHolderActivity::class.java).apply {
            putExtra("fragment_name", fragmentName)
            putExtra("fragment_data", data)
            activity?.startActivityForResult(this, 1699)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = RecyclerBinding.inflate(inflater, container, false).apply {
            item = accountViewModel
        }
        referralViewModel.fetchBasketTotal()
        // Needed so LiveData in the binding updates; executePendingBindings then applies the first
        // values before the view is returned.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.executePendingBindings()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AccountFragment.adapter
        }
        // The int picks the DashboardObserver branch: 2 for menu items, 0 for navigation events, 1
        // for session state.
        accountViewModel.menuItems.observe(viewLifecycleOwner, DashboardObserver(this, 2))
        accountViewModel.navigationEvents.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        // Login is checked once per view creation, so logging in while this view exists adds
        // neither observer until the view is rebuilt.
        if (accountViewModel.isLoggedIn()) {
            accountViewModel.sessionRepository.loginState.observe(viewLifecycleOwner, DispatchingObserver(accountViewModel))
        }
        if (accountViewModel.isLoggedIn()) {
            accountViewModel.userRepository.notificationCountsLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))
        }
        notificationViewModel.isSessionActive.observe(viewLifecycleOwner, DashboardObserver(this, 1))
    }

}
