/*
 * Declares the competition calls, each returning a Flow. Only the history call takes arguments, a
 * period and a type, both as strings.
 */
package pelviren.api;

import com.app.dravano.pelviren.data.model.common.CompetitionDatesResponse;
import com.app.dravano.pelviren.data.model.common.CompetitionHistoryResponse;
import com.app.dravano.pelviren.data.model.common.CompetitionResponse;

import kotlinx.coroutines.flow.Flow;

public interface CompetitionService {

    /**
     * The period and type are plain strings, so no value is checked here.
     */
    Flow<CompetitionHistoryResponse> fetchCompetitionHistory(String period, String type);
    Flow<CompetitionResponse> fetchCompetition();
    Flow<CompetitionDatesResponse> fetchCompetitionDates();
    
}
