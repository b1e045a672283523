/*
 * Supplies fresh FestivalRepository instances as a function, which FestivalRepository's lazy
 * singleton calls once.
 */
package com.app.dravano.festival.repository

object FestivalRepositoryFactory : () -> FestivalRepository {
    override fun invoke(): FestivalRepository {
        return FestivalRepository()
    }
}
