/*
 * The adapter is built in onViewCreated from the arguments, and isLastPage compares the pager's
 * current page with that adapter's item count, so it must not run before the view exists, as
 * binding is lateinit.
 */
package app.bracket2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapters.OnBoardingAdapter
import app.databinding.PagerButtonBinding
import app.games.ui2.ClickListener
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.FantasyOnBoarding

/**
 * Pages through the fantasy onboarding items passed in "arg_onboarding". Next advances one page
 * and closes the dialog on the last one; the other button closes it at once.
 */
class FantasyOnBoardingFragment : DialogFragment() {
    lateinit var binding: PagerButtonBinding
    var adapter: OnBoardingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fantasy_onboarding, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give an empty list, so the pager opens with no pages.
        val items = arguments?.getParcelableArrayList<FantasyOnBoarding>("arg_onboarding") ?: arrayListOf()
        adapter = OnBoardingAdapter(items)
        binding.viewPager.adapter = adapter
        binding.next.setOnClickListener(ClickListener(this))
        binding.previous.setOnClickListener { dismiss() }
    }

    fun isLastPage(): Boolean {
        val count = adapter?.itemCount ?: 0
        // An empty adapter counts as the last page; with 4 items, page 3 and above are last.
        return count == 0 || binding.viewPager.currentItem >= count - 1
    }
}
