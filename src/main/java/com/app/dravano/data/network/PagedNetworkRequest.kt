/*
 * Base for paged requests: subclasses build their parameter map, and location parameters come from
 * a user repository.
 */
package com.app.dravano.data.network

import com.app.dravano.data.repositories.UserRepository

abstract class PagedNetworkRequest(
    val userRepository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
) : NetworkRequest() {

    fun getAddressDetailMap() = userRepository.buildLocationParams()

    abstract fun getRequestMap(paged: Boolean = true): HashMap<String, Any?>
}
