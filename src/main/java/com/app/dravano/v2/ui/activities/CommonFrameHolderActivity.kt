/*
 * Works as a shell that hosts one screen, chosen by the fully qualified class name in the
 * "fragment_name" extra. It sets a toolbar title for that name, adds the matching fragment to the
 * container, and observes review, rating and loading streams from two view models. Screens it
 * starts report back through onActivityResult. There the result is either passed on to this
 * activity's caller with finish or used to refresh the partner list on screen.
 */
package com.app.dravano.v2.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.ProfileViewModel
import app.profile2.CommonFrameRatingObserver
import app.profile2.CommonFrameReviewObserver
import app.profile2.UserProfileFragment
import app.food.ui.PagedPartnerListFragment
import app.ui.partners.CategoryFilterFragment
import app.cardinput.MyReviewsFragment
import app.notifications2.NotificationsFragment
import review.OrderReviewViewModel
import app.databinding.AppBarFragmentBinding
import app.ui.BaseActivity
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import app.dravano.extensions.addFragmentToBackStack
import com.app.dravano.R

class CommonFrameHolderActivity : BaseActivity() {

    lateinit var binding: AppBarFragmentBinding
    val viewModel: OrderReviewViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            this,
            OrderReviewViewModel::class.java)
    }
    private val notifier: ProfileViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            this,
            ProfileViewModel::class.java)
    }

    /**
     * Stays empty when the extra is absent and becomes "error" when the extra exists but holds no
     * string; neither matches a fragment, so both give an empty title and no fragment.
     */
    var fragmentName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_frame_holder)
        val intent = intent
        if(intent.hasExtra("fragment_name")) {
            fragmentName = intent.extras?.getString("fragment_name") ?: "error"
        }
        setToolbarDefault(binding.toolbar.also { it.lifecycleOwner = this })

        // Only the reviews and notifications screens get a title; the profile and category filter
        // screens, like unknown names, get an empty one.
        when(fragmentName){
            MyReviewsFragment::class.java.name -> postTitle(getString(R.string.title_my_reviews))
            NotificationsFragment::class.java.name -> postTitle(getString(R.string.text_label_notifications))
            else -> postTitle("")
        }

        // Unknown names add nothing, leaving the container empty.
        // The layout's container is the binding's fragmentContainer (id frame_layout); R.id.fragment_container is no view of it.
        when (fragmentName) {
            UserProfileFragment::class.java.name -> addFragmentToBackStack(UserProfileFragment(), binding.fragmentContainer.id)
            MyReviewsFragment::class.java.name -> addFragmentToBackStack(MyReviewsFragment(), binding.fragmentContainer.id)
            NotificationsFragment::class.java.name -> addFragmentToBackStack(NotificationsFragment(), binding.fragmentContainer.id)
            CategoryFilterFragment::class.java.name -> addFragmentToBackStack(CategoryFilterFragment(), binding.fragmentContainer.id)
        }

        // Reading viewModel and notifier here creates both view models; each observer is removed
        // when this activity is destroyed.
        viewModel.orderReviewLive.observe(this, CommonFrameReviewObserver(this, 1))
        viewModel.lastOrderRatingLive.observe(this, CommonFrameRatingObserver(this, 0))
        viewModel.loading.observe(this, CommonFrameReviewObserver(this, 0))
        notifier.loadingState.observe(this, CommonFrameRatingObserver(this, 1))
    }

    /**
     * The public viewModel property already compiles to a JVM getter named getViewModel, so this
     * function needs another JVM name to avoid a signature clash; Kotlin callers still write
     * getViewModel().
     */
    @JvmName("getViewModelFunction")
    fun getViewModel(): OrderReviewViewModel = viewModel

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through the back dispatcher, so it behaves like the
            // system back key.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with RESULT_OK passes success on to this activity's caller with an empty
        // intent and closes the shell.
        if (requestCode == 1  && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        // refreshes the clicked item of the partner list that is on screen
        if(requestCode == 1 && resultCode == 128){
            val currentFragment: Fragment? = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
            // A partner list placed directly in the container is refreshed at once; a category
            // filter is searched for a nested partner list instead.
            if(currentFragment is PagedPartnerListFragment){
                currentFragment.refreshClickedItem()
            }else if(currentFragment is CategoryFilterFragment) {
                // Inside with, the fragment is the innermost receiver, so binding and activity
                // name the fragment's own binding and host activity; the nested list is looked up
                // only while the first radio button is checked.
                with(currentFragment) {
                    if (binding.radioGroup.checkedRadioButtonId == binding.firstButton.id) {
                        val tempFragment =
                            activity?.supportFragmentManager?.findFragmentById(binding.container.id)
                        if (tempFragment is PagedPartnerListFragment) {
                            tempFragment.refreshClickedItem()
                        }
                    }
                }
            }
        }
        // voice recorder result
        if(requestCode == 1699 && resultCode == Activity.RESULT_OK){
            // Unlike code 1, this result carries IS_RECORDER_CASE set to true, so the caller can
            // tell the recorder case apart.
            setResult(Activity.RESULT_OK,
            Intent().putExtra("IS_RECORDER_CASE", true))
            finish()
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
