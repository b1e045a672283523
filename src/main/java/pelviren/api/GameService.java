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

import kk.c_2;

/**
 * Calls for the games area. Most take an int gameId that picks the game.
 */
public interface GameService {

    public c_2<GameMainPageResponse> fetchGameMainPage(int gameId);
    public c_2<ArrayList<GameData>> fetchGames();
    public c_2<GamesStats> fetchGamesStats();
    /**
     * Starts play from a request object, while fetchPlayGame looks a game up by id alone.
     */
    public c_2<ResponsePlayGameNow> playGameNow(RequestPlayGameNow requestPlayGameNow);
    public c_2<ClaimGameRewardResponse> claimGameReward(ClaimGameReward claimGameReward);
    /**
     * gameId is passed separately from the session request body.
     */
    public c_2<ResponseLogGameSession> logGameSession(int gameId, RequestLogGameSession requestLogGameSession);
    public c_2<LeaderBoardData> fetchLeaderBoard(int gameId);
    public c_2<GamesClaimListing> fetchGamesClaimList(int gameId);
    public c_2<GameClaimWinningResponse> fetchGameClaimWinning(int gameId);
    /**
     * Takes two ints: gameId picks the game, and id is passed alongside it.
     */
    public c_2<GameScoreResponse> fetchGameScore(int gameId, int id);
    public c_2<PlayGameResponse> fetchPlayGame(int gameId);
    public c_2<GamesListing> fetchGamesListing();
    /**
     * Leaderboard history for one game comes back as a list.
     */
    public c_2<List<GameLeaderBoardHistoryResponse>> fetchLeaderBoardHistory(int gameId);

}
