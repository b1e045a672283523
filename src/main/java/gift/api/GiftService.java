package gift.api;

import com.app.dravano.gift.data.model.GiftPartner;
import com.app.dravano.gift.data.model.GiftTimeSlots;
import com.app.dravano.gift.data.model.GiftVerticalResponse;

import java.util.List;

import kk.c_2;

public interface GiftService {

  /**
   * Both arguments are longs, with days first and id second. Swapping them still compiles.
   */
  c_2<GiftTimeSlots> fetchGiftTimeSlots(long days,long id);
  c_2<List<GiftPartner>> fetchGiftPartners();
  c_2<GiftVerticalResponse> fetchGiftVertical(String partnerId );

}
