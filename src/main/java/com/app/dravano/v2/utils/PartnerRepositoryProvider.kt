/*
 * Creates the shared PartnerRepository on first invoke, stores it in PartnerRepository.instance,
 * and returns that stored instance afterwards.
 */
package com.app.dravano.v2.utils

import com.app.dravano.data.repositories.PartnerRepository

val PartnerRepositoryProvider =
    object : Function0<Any?> {
        override fun invoke(): Any {
            var repository = PartnerRepository.instance
            if (repository == null) {
                repository = PartnerRepository()
                PartnerRepository.instance = repository
            }
            return repository
        }
    }
