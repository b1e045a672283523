package app.pelviren.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.TimerButtonBinding
import com.app.dravano.R

/**
 * The action-center card of the PelviRen landing screen (image, title, description and a timer
 * button). Its host only creates it; which data fills the card cannot be told from the callers,
 * so only the layout is inflated.
 */
class ActionCenterFragment : Fragment() {
    lateinit var binding: TimerButtonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_action_center, container, false)
        return binding.root
    }
}
