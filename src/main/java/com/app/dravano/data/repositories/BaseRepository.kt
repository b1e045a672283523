/*
 * Turns a suspend API call into a cold Flow that runs on Dispatchers.IO. A successful ApiResponse
 * emits its data and a failed one throws. The exception is failed ResponseDonatePawPoints data,
 * which is emitted with its type set to ApiStatus.ERROR.
 */
package com.app.dravano.data.repositories

import androidx.annotation.Keep
import app.dravano.requests.SessionManager
import com.app.dravano.pelviren.data.model.response.ResponseDonatePawPoints
import com.app.dravano.core.NullDataException
import com.app.dravano.core.ResponseErrorException
import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.milkVertical.data.network.ApiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Keep
abstract class BaseRepository {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the call.
     * SessionManager.instance must be set, or an IllegalStateException is thrown; every collection
     * sets isFirstLaunch to true.
     */
    fun <T> responseToFlow(apiCall: suspend () -> ApiResponse<T>): Flow<T> = flow {
        val response = apiCall.invoke()
        val session = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        session.isFirstLaunch = true
        if (response.status) {
            // A status of true with null data throws NullDataException, using an empty message
            // when none is given.
            val data = response.data ?: throw NullDataException(response.message ?: "", response.status, 0)
            emit(data)
        } else {
            if (response.data != null && response.data is ResponseDonatePawPoints) {
                val data = response.data
                (data as ResponseDonatePawPoints).type = ApiStatus.ERROR
                emit(data as T)
            } else
                throw ResponseErrorException(response.message ?: "")
        }
    }.flowOn(Dispatchers.IO)
}
