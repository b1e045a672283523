/*
 * Declares the gift calls: time slots for a day count and id, the partner list, and one partner's
 * vertical data. Each returns a Flow.
 */
package gift.api;

import com.app.dravano.gift.data.model.GiftPartner;
import com.app.dravano.gift.data.model.GiftTimeSlots;
import com.app.dravano.gift.data.model.GiftVerticalResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface GiftService {

  Flow<GiftTimeSlots> fetchGiftTimeSlots(long days,long id);
  Flow<List<GiftPartner>> fetchGiftPartners();
  Flow<GiftVerticalResponse> fetchGiftVertical(String partnerId );

}
