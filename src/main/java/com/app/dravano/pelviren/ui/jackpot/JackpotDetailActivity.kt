/*
 * Shows the jackpot screen. It inflates the layout, binds the screen-info widget to the view
 * model's load state, relabels the points toast and reverses the order of its children. It then
 * observes the view model's jackpot and donation data with this activity as lifecycle owner. Data
 * is reloaded on every resume, and going back ends the screen with RESULT_OK and a refresh flag.
 */
package com.app.dravano.pelviren.ui.jackpot

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.JackpotDataResponse
import com.app.dravano.v2.widget.ScreenInfo
import app.viewmodel2.ViewModelFactory
import app.contracts.ResultContract
import app.databinding.PointsToastBinding6
import app.dashboard3.DispatchingObserver
import app.jackpot.JackpotActionClickListener
import app.jackpot.JackpotViewModel
import app.observers.ScreenObserver
import results.JackpotResultCallback
import views.ChipSequences
import app.viewmodel.ViewModelProviderHelper

class JackpotDetailActivity : AppCompatActivity() {

    /**
     * Resolved lazily on first access, which happens in onCreate, so the factory lookup runs only
     * once the activity exists and then returns the same instance.
     */
    val viewModel: JackpotViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, JackpotViewModel::class.java)
    }
    lateinit var binding: PointsToastBinding6

    /**
     * Registered as a property initializer, so it is in place before the activity reaches STARTED,
     * which AndroidX requires for registerForActivityResult.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ResultContract(), JackpotResultCallback(this))

    var refreshPelvirenData = false

    var jackpotData: JackpotDataResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointsToastBinding6.inflate(layoutInflater)
        setContentView(binding.root)
        binding.screenInfo.bind(this, viewModel.loadState, JackpotActionClickListener(this, 0))
        binding.pointsToast.label = getString(R.string.jackpot_pool)
        // Show the toast's child views in reverse order
        val parent = (binding.pointsToast.binding.root as LinearLayout)
        // toList() copies the children before removeAllViews empties the parent, so the copy still
        // holds every view to re-add; children A, B, C come back as C, B, A.
        ChipSequences.children(parent).toList().reversed().also { parent.removeAllViews() }.forEach {
            parent.addView(it)
        }

        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.jackpotData.observe(this, ScreenObserver(this))
        viewModel.donated.observe(this, DispatchingObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refetches the data each time the screen returns to
        // the foreground, including after an activity started through resultLauncher closes.
        viewModel.loadJackpotData()
    }

    override fun onBackPressed() {
        // Back always returns RESULT_OK. REFRESH_PELVIREN_DATA carries refreshPelvirenData, which stays
        // false unless set elsewhere.
        setResult(
            RESULT_OK,
            Intent().putExtra("REFRESH_PELVIREN_DATA", refreshPelvirenData)
        )
        // setResult runs before finish so the caller receives the result and the extra.
        finish()
    }

    companion object {
        const val UNSET = 0
    }
}
