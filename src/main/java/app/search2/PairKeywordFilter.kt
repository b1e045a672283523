/*
 * Keeps keyword and category pairs whose trimmed keyword has three or more characters, and fills
 * two library callback interfaces by passing each call straight through. The suggestion stream
 * filters through the shared ZERO instance.
 */
package app.search2

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

class PairKeywordFilter(i: Int) : io.reactivex.functions.Predicate<Pair<String, Any?>>,
    Bundleable.Creator<Bundleable>, ComponentRegistrarProcessor {
    override fun test(t: Pair<String, Any?>): Boolean {
        // Trimming first means " ab " fails while " abc" passes; the second element is never
        // checked, so a null category still passes.
        return t.first.trim().length > 2
    }

    override fun fromBundle(p0: Bundle): Bundleable {
        return Timeline.CREATOR.fromBundle(p0)
    }

    override fun processRegistrar(p0: ComponentRegistrar): MutableList<Component<*>> {
        return p0.getComponents()
    }

    companion object {

        val ZERO = PairKeywordFilter(0)

        val ONE = PairKeywordFilter(1)

        val TWO = PairKeywordFilter(2)

    }

}
