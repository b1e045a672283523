/*
 * Shows each NotificationSetting as a labelled switch, read straight from the mutable settings
 * list, which callers fill and must report to the adapter themselves.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CheckedChangeListener
import app.databinding.SwitchBinding
import com.app.dravano.v2.models.notification.NotificationSetting

class NotificationSettingsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SettingViewHolder(var binding: SwitchBinding) :
        RecyclerView.ViewHolder(binding.root)

    val settings = arrayListOf<NotificationSetting>()

    override fun getItemCount(): Int = settings.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SwitchBinding.inflate(inflater, parent, false)

        return SettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val setting = settings[position]
        holder as SettingViewHolder
        holder.binding.label.text = setting.name
        // The old listener is detached before isChecked is set, so restoring a recycled switch
        // does not fire a change for the setting it showed before; the new listener is attached
        // only afterwards.
        holder.binding.toggle.setOnCheckedChangeListener(null)
        holder.binding.toggle.isChecked = setting.value
        holder.binding.toggle.setOnCheckedChangeListener(CheckedChangeListener(setting))
    }

}
