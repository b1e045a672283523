/*
 * Shows the user profile screen: the user's full name, four clickable entries, and a note that
 * appears only for users not marked as social. Clicks are handled by FragmentClickListener and
 * ProfileClickListener, and the type number passed in chooses the action. The session manager must
 * exist before this fragment is constructed, since the field initializer throws otherwise.
 */
package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsScreen
import app.databinding.PriceSummaryBinding
import app.dravano.requests.SessionManager
import com.app.dravano.R
import com.app.dravano.analytics.ScreenTracker

class UserProfileFragment: Fragment(), AnalyticsScreen {
    private lateinit var mBinding: PriceSummaryBinding
    private val sessionRepository = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")

    override fun getScreenClassName(): String? {
        return UserProfileFragment::class.simpleName
    }

    override fun getAnalyticsName(): String {
        return "UserProfile"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removing the shared tracker before adding it leaves exactly one registration on this
        // lifecycle.
        lifecycle.run {
            removeObserver(ScreenTracker.getInstance())
            addObserver(ScreenTracker.getInstance())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding is set only here, so any use of it must come after onCreateView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no user, the text is set to null.
        mBinding.deliveryText.text = sessionRepository.user?.getUserFullName()

        mBinding.priceText.setOnClickListener(FragmentClickListener(this@UserProfileFragment, 1))

        // With type 1, ProfileClickListener opens the address screen.
        mBinding.nameText.setOnClickListener(ProfileClickListener(this@UserProfileFragment, 1))

        // With type 0, ProfileClickListener opens the add-card screen.
        mBinding.discountText.setOnClickListener(ProfileClickListener(this@UserProfileFragment, 0))

        mBinding.totalText.setOnClickListener(FragmentClickListener(this@UserProfileFragment, 0))

        val sessionManager = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
        // A null user also counts as non-social, so the note shows in that case too.
        if (sessionManager.user?.isSocialUser != true) {
            mBinding.noteText.visibility = View.VISIBLE
        }
    }
}
