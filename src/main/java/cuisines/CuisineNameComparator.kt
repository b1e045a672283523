package cuisines

import com.app.dravano.v2.models.restaurant.Cuisine

/**
 * Orders cuisines by name, ignoring case and surrounding spaces.
 */
class CuisineNameComparator : Comparator<Cuisine> {
    override fun compare(a: Cuisine, b: Cuisine): Int =
        a.name.trim().compareTo(b.name.trim(), ignoreCase = true)
}
