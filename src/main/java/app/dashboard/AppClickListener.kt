package app.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.v2.models.ServiceVertical

/**
 * Fills one service-vertical tile of the home screen (title, description, image) and forwards a
 * tap on the tile to [type], the handler the home screen sets after laying the tiles out.
 */
object AppClickListener {

    /** Receives the tapped vertical; null until the home screen sets it. */
    var type: ((ServiceVertical) -> Unit)? = null

    @JvmStatic
    fun bind(title: TextView, subtitle: TextView, icon: ImageView, root: View, vertical: ServiceVertical) {
        title.text = vertical.title
        subtitle.text = vertical.description
        icon.loadImageDefaults(vertical.image)
        root.setOnClickListener { type?.invoke(vertical) }
    }
}
