/*
 * Declares the game calls, each returning a Flow. Most take an int game id: main page,
 * leaderboard, claim list, claim winning, play data and leaderboard history. Play, claim and
 * session logging take request objects instead.
 */
package pelviren.api;

import com.app.dravano.pelviren.data.model.common.GameData;
import com.app.dravano.pelviren.data.model.common.GameLeaderBoardHistoryResponse;
import com.app.dravano.pelviren.data.model.common.GamesClaimListing;
import com.app.dravano.pelviren.data.model.common.GamesListing;
import com.app.dravano.pelviren.data.model.common.GamesStats;
import com.app.dravano.pelviren.data.model.request.ClaimGameReward;
import com.app.dravano.pelviren.data.model.request.RequestLogGameSession;
import com.app.dravano.pelviren.data.model.request.RequestPlayGameNow;
import com.app.dravano.pelviren.data.model.response.ClaimGameRewardResponse;
import com.app.dravano.pelviren.data.model.response.GameClaimWinningResponse;
import com.app.dravano.pelviren.data.model.response.GameMainPageResponse;
import com.app.dravano.pelviren.data.model.response.GameScoreResponse;
import com.app.dravano.pelviren.data.model.response.LeaderBoardData;
import com.app.dravano.pelviren.data.model.response.PlayGameResponse;
import com.app.dravano.pelviren.data.model.response.ResponseLogGameSession;
import com.app.dravano.pelviren.data.model.response.ResponsePlayGameNow;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface GameService {

    /**
     * The only main-page call keyed by game id; fetchGames and fetchGamesListing take no id and
     * return different types.
     */
    public Flow<GameMainPageResponse> fetchGameMainPage(int gameId);
    public Flow<ArrayList<GameData>> fetchGames();
    public Flow<GamesStats> fetchGamesStats();
    public Flow<ResponsePlayGameNow> playGameNow(RequestPlayGameNow requestPlayGameNow);
    /**
     * Gives back the same response type as ChestService.claimChest.
     */
    public Flow<ClaimGameRewardResponse> claimGameReward(ClaimGameReward claimGameReward);
    /**
     * Takes both the game id and a request body, unlike playGameNow and claimGameReward, which
     * take only a body.
     */
    public Flow<ResponseLogGameSession> logGameSession(int gameId, RequestLogGameSession requestLogGameSession);
    public Flow<LeaderBoardData> fetchLeaderBoard(int gameId);
    public Flow<GamesClaimListing> fetchGamesClaimList(int gameId);
    public Flow<GameClaimWinningResponse> fetchGameClaimWinning(int gameId);
    /**
     * Two int keys, the game id and a second id, so their order at the call site matters.
     */
    public Flow<GameScoreResponse> fetchGameScore(int gameId, int id);
    public Flow<PlayGameResponse> fetchPlayGame(int gameId);
    public Flow<GamesListing> fetchGamesListing();
    /**
     * Returns a List, while fetchGames returns an ArrayList.
     */
    public Flow<List<GameLeaderBoardHistoryResponse>> fetchLeaderBoardHistory(int gameId);

}
