package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData class that can combine multiple live data sources and be observed as a List.
 * @param requireAll
 * If `true`, onChanged would be called only when all `LiveData` have data.
 * If `false`, [getValue] would possibly return a List whose size is smaller than the number of added [LiveData] sources.
 */
class CombinedLiveData(private val requireAll: Boolean) : MediatorLiveData<List<Any>>() {

    /**
     * The order in which sources are added decides the order of values in the emitted list.
     */
    private val sources: ArrayList<LiveData<*>> = ArrayList<LiveData<*>>()
    private val latestValues: HashMap<LiveData<*>, Any?> = HashMap<LiveData<*>, Any?>()

    /**
     * This method throws an `UnsupportedOperationException`.
     * Use [addSource] instead.
     */
    @Deprecated("This method throws an `UnsupportedOperationException`. Please use addSource(LiveData) instead.")
    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        // Blocked so that every source goes through the overload below, which records its latest
        // value.
        throw UnsupportedOperationException()
    }

    /**
     * Adds the given `LiveData` as a source of this `CombinedLiveData`.
     */
    fun addSource(source: LiveData<*>) {
        sources.add(source)
        super.addSource(source) { data ->
            latestValues[source] = data
            val combinedValue: ArrayList<Any> = ArrayList<Any>()
            for (sourceLiveData in sources) {
                val sourceValue = latestValues[sourceLiveData]
                // Null values are skipped, so list positions shift: with sources A, B, C and B
                // null, the list is [a, c].
                if (sourceValue != null) {
                    combinedValue.add(sourceValue)
                }
            }
            // With requireAll, 3 sources and only 2 non-null values, nothing is emitted.
            if (!requireAll || combinedValue.size >= sources.size) {
                value = combinedValue
            }
        }
    }

}
