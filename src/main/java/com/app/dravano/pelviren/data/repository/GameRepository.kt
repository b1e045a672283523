/*
 * Exposes the game endpoints of the REST client as flows through one shared singleton. Every
 * method makes one call on the lazily created client and passes that call to responseToFlow from
 * BaseRepository, which decides how the response becomes flow output. The object keeps no state
 * besides the client, and no call depends on another.
 */
package com.app.dravano.pelviren.data.repository

import app.loyalty.api.RestClientHolder
import pelviren.api.GameService
import com.app.dravano.pelviren.data.model.common.GamesClaimListing
import com.app.dravano.pelviren.data.model.request.ClaimGameReward
import com.app.dravano.pelviren.data.model.request.RequestGameScore
import com.app.dravano.pelviren.data.model.request.RequestLogGameSession
import com.app.dravano.pelviren.data.model.request.RequestPlayGame
import com.app.dravano.pelviren.data.model.request.RequestPlayGameNow
import com.app.dravano.data.repositories.BaseRepository
import kotlinx.coroutines.flow.Flow

object GameRepository: BaseRepository(), GameService {
    /**
     * Created on first access instead of when the object loads, so RestClientHolder only has to be
     * ready before the first request.
     */
    private val api by lazy { RestClientHolder.getRestClient() }

    override fun fetchGameMainPage(id: Int) = responseToFlow {
        api.getGameMainPage(id)
    }

    override fun fetchGames() = responseToFlow {
        api.getAllGames()
    }

    override fun fetchGamesStats()= responseToFlow {
        api.getGamesStats()
    }

    override fun playGameNow(request: RequestPlayGameNow) = responseToFlow {
        api.playGameNow(request)
    }

    override fun claimGameReward(request: ClaimGameReward) = responseToFlow {
        api.claimGameReward(request)
    }

    override fun logGameSession(gameId: Int,request: RequestLogGameSession) = responseToFlow {
        api.logGameSession(gameId,request)
    }

    override fun fetchLeaderBoard(id: Int) = responseToFlow {
        api.getGameLeaderBoard(id)
    }

    /**
     * The explicit Flow<GamesClaimListing> return type fixes what responseToFlow must produce for
     * this call.
     */
    override fun fetchGamesClaimList(climlistId: Int): Flow<GamesClaimListing> {
        return responseToFlow {
            api.getGamesClaims(climlistId)
        }
    }

    override fun fetchGameClaimWinning(claimwimnid:Int)= responseToFlow{
        api.updateGameClaim(claimwimnid)
    }

    /**
     * scoreid is passed as its own argument, while updatescoreid is wrapped into the
     * RequestGameScore body.
     */
    override fun fetchGameScore(scoreid: Int,updatescoreid:Int) = responseToFlow{
        api.updateGameScore(scoreid,RequestGameScore(updatescoreid))
    }


    /**
     * The id is sent inside a RequestPlayGame body instead of as a bare argument.
     */
    override fun fetchPlayGame(scoreid: Int) = responseToFlow {
        api.playGame(RequestPlayGame(scoreid))
    }

    override fun fetchGamesListing() = responseToFlow {
        api.getGamesListing()
    }

    override fun fetchLeaderBoardHistory(histryid: Int) = responseToFlow {
        api.getGameLeaderboardHistory(histryid)
    }

}
