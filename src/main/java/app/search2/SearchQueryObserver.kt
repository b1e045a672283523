/*
 * Copies each observed value, cast to String, into the search view without submitting it, then
 * emits it on the presenter's keywordSubject.
 */
package app.search2

import androidx.lifecycle.Observer
import com.app.dravano.v2.ui.search.SearchActivity

class SearchQueryObserver<T>(
    private val activity: SearchActivity
) : Observer<T> {
    override fun onChanged(it: T) {
        val value = it as String
        activity.binding.searchView.setQuery(value, false)
        activity.getPresenter().keywordSubject.onNext(value)
    }
}
