/*
 * Hosts the Lanberix Compose screen, passes its ViewModel's navigation events to
 * LanberixNavigationHandler, and offers public helpers for sign-in navigation and an info sheet.
 * onCreate sets the content, observes viewModel.navigationEvents for this activity's lifecycle,
 * and then copies the cn_number extra into the ViewModel.
 */
package com.app.dravano.lanberix.presentation

import app.dashboard3.InjectableActivity
import app.lanberix.actions.LanberixNavigationHandler
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.app.dravano.R
import com.app.dravano.onboarding.view.activity.SignInActivity
import com.app.dravano.lanberix.data.model.ConsigneeDetails
import app.ui.sheet.InfoDialogFragment
import app.viewmodel2.EventObserver
import app.dravano.extensions.setNewTaskClearTaskFlags
import app.ui.SheetContract

class LanberixActivity : InjectableActivity() {

    val viewModel: LanberixViewModel by viewModels()

    val cnNumber by lazy { intent.getStringExtra("cn_number") }
    /**
     * Exposed as a Lazy object; the private delegate below reads through this same instance, so
     * the extra is read at most once and is false when missing.
     */
    val parcelVerticalFlagLazy = lazy { intent.getBooleanExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", false) }
    private val isParcelVerticalAvailable by parcelVerticalFlagLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            app.lanberix.actions.LanberixScreenContent(this@LanberixActivity)
        }

        // Observe navigation events
        viewModel.navigationEvents.observe(this, EventObserver(
            LanberixNavigationHandler(
            this
        ))
        )

        // Reading cnNumber here triggers the lazy intent lookup, so the ViewModel gets null when
        // the launching intent had no cn_number extra.
        viewModel.cnNumber = cnNumber
    }

    fun navigateToSignIn(
        cnNumber: String?,
        consigneeDetails: ConsigneeDetails?,
        shouldClearTask: Boolean
    ){
        val intent = Intent(this, SignInActivity::class.java)
            .putExtra("LANBERIX_PARCEL_CN_NUMBER", cnNumber)
            .putExtra("LANBERIX_CONSIGNEE_DETAILS", consigneeDetails)
        startActivity(intent)
        if (shouldClearTask) intent.setNewTaskClearTaskFlags()
        // finishAffinity closes this activity and any below it in the task with the same affinity,
        // so back does not return here after sign-in starts.
        if (shouldClearTask) finishAffinity()
    }

    fun showOkayDialog(title: String?, body: String?) {
        SheetContract.show(
            InfoDialogFragment.newInstance(
                R.drawable.ic_rating_dialog_signin,
                title,
                body,
                getString(R.string.okay_got_it)
            ),
            supportFragmentManager,
            null
        )
    }
}
