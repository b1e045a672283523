/*
 * Downloads the Ramadan calendar PDF for the selected fiqa and the user's city, then shares it.
 * The view model comes from the host activity, so its state outlives this fragment. startDownload
 * registers a completion receiver and, when the file is not already in Downloads, enqueues a
 * DownloadManager request. When a completion broadcast matches downloadId, the receiver calls
 * shareDownloadedCalendar, which sends the file through a FileProvider URI. calendarPdfUrl must be
 * assigned before startDownload runs.
 */
package com.app.dravano.v2.ui.ramadan.fragment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.ui.BaseFragment
import app.databinding.AbstractAppBarWebBinding
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.ramadan.response.Fiqa
import compat.ContextColors
import app.dispatch.ObserverDispatcher
import app.address.picker.ClickHandler
import app.ramadan.RamadanCategoriesViewModel
import app.utils.showToast
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper

class CalendarFragment : BaseFragment() {

    /**
     * Resolved once, against the host activity; reading it while detached throws
     * IllegalStateException.
     */
    val viewModel: RamadanCategoriesViewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.get(
                ViewModelFactory.getInstance(),
                it,
                RamadanCategoriesViewModel::class.java
            )
        }
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    lateinit var mBinding: AbstractAppBarWebBinding
    /**
     * Stays -1 until enqueue returns an id.
     */
    private var downloadId: Long = -1
    /**
     * Built once, on first use, from the city id at that moment. For example, city 7 gives
     * "Ramadan Calendar (Hanafia) 7.pdf", and a missing address puts "null" in the name.
     */
    private val hanafiFileName: String by lazy {
        "Ramadan Calendar (Hanafia) ${viewModel.userRepository.addressLiveData.value?.cityId}.pdf"
    }
    private val jafriaFileName: String by lazy {
        "Ramadan Calendar (Jafria) ${viewModel.userRepository.addressLiveData.value?.cityId}.pdf"
    }
    lateinit var calendarPdfUrl: String
    /**
     * Lets onDestroy unregister only a receiver that was registered; unregistering one that never
     * was throws IllegalArgumentException.
     */
    private var downloadRegistered: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AbstractAppBarWebBinding.inflate(inflater, container, false).apply {
            mBinding = this
        }.root
    }

    override fun onDestroy() {
        // Cleared here because the activity-scoped model outlives this fragment.
        viewModel.calendarPdf.setValue(null)
        if (downloadRegistered)
            requireContext().unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetBinding = mBinding.toolbarContainer
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(mBinding.toolbarContainer.toolbar)
            supportActionBar?.setTitle("")
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(ContextColors.getDrawable(requireContext(), R.drawable.ic_close))
        }
        mBinding.toolbarContainer.titleText.setOnClickListener(ClickDispatcher(this))
        viewModel.tag = CalendarFragment::class.java.simpleName
        mBinding.toolbarContainer.iconView.setOnClickListener(ClickHandler(this))
        // Both observers are tied to the view lifecycle, so they detach when the view is
        // destroyed.
        viewModel.fiqa.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.calendarPdfLive.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    fun startDownload() {
        // Set before registering, so onDestroy sees the flag whenever the receiver is registered.
        downloadRegistered = true
        requireContext().registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        val file = getPdfFile()
        // An existing file causes no new request.
        if (!file.exists()) {
            // This loading state is turned back to SUCCESS in shareDownloadedCalendar.
            viewModel.loadState.setValue(Constants.LoadingState.LOADING)
            val downloadUri = Uri.parse(calendarPdfUrl)
            val request = DownloadManager.Request(downloadUri)
            request.setTitle(getFileName())
            request.setMimeType("application/pdf")
            request.allowScanningByMediaScanner()
            request.setAllowedOverMetered(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            // This is the same Downloads path that getPdfFile checks.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getFileName())
            // When no DownloadManager is returned, nothing is enqueued and downloadId keeps its
            // previous value.
            val dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            dm?.let {
                downloadId = it.enqueue(request)
            }
        }
    }

    // Shares the calendar once the download started here completes.
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent gives a null id, which never equals the non-null downloadId.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == id) {
                shareDownloadedCalendar()
            }
        }
    }

    fun shareDownloadedCalendar() {
        // Loading ends before the existence check, so it also ends when the share fails.
        viewModel.loadState.setValue(Constants.LoadingState.SUCCESS)
        val file = getPdfFile()
        if (file.exists()) {
            val target = Intent(Intent.ACTION_SEND)
            target.type = "application/pdf"
            // Assigning flags replaces any earlier ones; the read grant lets the receiving app
            // open the content URI.
            target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            target.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ramadan_calendar_abbreviation))
            target.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
            )
            startActivity(target)
        } else {
            requireContext().showToast(getString(R.string.failed_to_download_calendar))
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Only request code 402 starts the download.
        if (requestCode == 402) startDownload()
    }

    /**
     * Any fiqa value other than HANAFI, including null, selects the Jafria file name.
     */
    fun getFileName() = if (viewModel.fiqa.value == Fiqa.HANAFI) hanafiFileName else jafriaFileName
    fun getPdfFile() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + getFileName())

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
