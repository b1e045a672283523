/*
 * Maps a cuisine to its name as a reusable function object.
 */
package app.filter

import com.app.dravano.v2.models.restaurant.Cuisine

object CuisineNameFunction : Function1<Cuisine, String> {
    override fun invoke(cuisine: Cuisine): String  {
        return cuisine.name
    }
}
