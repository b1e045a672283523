/*
 * Wraps a mutable list of country entries in one holder object.
 */
package com.app.dravano.onboarding.data.model

data class CountriesList(
    val list: ArrayList<CountryItem>
)
