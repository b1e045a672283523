/*
 * Declares two calls, each returning a Flow: one fetches the chest list, the other claims a chest
 * by its string id.
 */
package pelviren.api;

import com.app.dravano.pelviren.data.model.response.ChestList;
import com.app.dravano.pelviren.data.model.response.ClaimGameRewardResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface ChestService {

    Flow<ArrayList<ChestList>> fetchChests();
    Flow<ClaimGameRewardResponse> claimChest(String chestId);

}
