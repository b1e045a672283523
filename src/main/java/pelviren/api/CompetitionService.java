package pelviren.api;

import com.app.dravano.pelviren.data.model.common.CompetitionDatesResponse;
import com.app.dravano.pelviren.data.model.common.CompetitionHistoryResponse;
import com.app.dravano.pelviren.data.model.common.CompetitionResponse;

import kk.c_2;

public interface CompetitionService {

    /**
     * History is selected by period and type, both passed as plain strings.
     */
    c_2<CompetitionHistoryResponse> fetchCompetitionHistory(String period, String type);
    c_2<CompetitionResponse> fetchCompetition();
    c_2<CompetitionDatesResponse> fetchCompetitionDates();
    
}
