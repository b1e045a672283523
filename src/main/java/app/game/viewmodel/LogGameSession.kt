/*
 * Sends a session record for the given gameId to the repository and reports nothing back. The
 * start block, the error handler and the collector all have empty bodies, so the flow is collected
 * only to run the request. No load state, LiveData or event is posted on start, success or
 * failure, so nothing in the view model changes whatever the outcome.
 */
package app.game.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.pelviren.data.model.request.RequestLogGameSession
import com.app.dravano.pelviren.data.model.response.ResponseLogGameSession
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class LogGameSession(val viewModel: GameViewModel, val gameId: Int, val session: RequestLogGameSession) {
    suspend operator fun invoke(){
        viewModel.gameRepository.logGameSession(
            gameId,
            session
        ).onStart { }
            .onError(LogSessionErrorHandler()).collect(LogSessionCollector())
    }

    //VIEWMODEL HELPER CLASSES
    class LogSessionErrorHandler : Function3<FlowCollector<ResponseLogGameSession>, NetworkErrorResponse?, Throwable, Unit> {
        override fun invoke(
            p1: FlowCollector<ResponseLogGameSession>,
            p2: NetworkErrorResponse?,
            p3: Throwable
        ) {}
    }

    class LogSessionCollector : FlowCollector<ResponseLogGameSession> {
        override suspend fun emit(value: ResponseLogGameSession) {}
    }

}
