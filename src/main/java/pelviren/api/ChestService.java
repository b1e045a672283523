package pelviren.api;

import com.app.dravano.pelviren.data.model.response.ChestList;
import com.app.dravano.pelviren.data.model.response.ClaimGameRewardResponse;

import java.util.ArrayList;

import kk.c_2;

public interface ChestService {

    c_2<ArrayList<ChestList>> fetchChests();
    /**
     * A chest is claimed by its string id. The result type is the same one game reward claims
     * return.
     */
    c_2<ClaimGameRewardResponse> claimChest(String chestId);

}
