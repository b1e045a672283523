package network

import api.NetworkResult
import okhttp3.Response

/** The successful outcome of sending a batch of checkout log events. */
class SuccessResponseMapper(val response: Response) : NetworkResult()
