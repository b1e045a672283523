package pelviren.api;

import com.app.dravano.pelviren.data.model.request.PelviRenTourCompleteRequest;
import com.app.dravano.pelviren.data.model.response.PelviRenTour;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PelvirenTourService {

    Flow<List<PelviRenTour>> fetchPelviRenTours();
    /**
     * Completing a tour answers with a tour list, the same type fetchPelviRenTours returns.
     */
    Flow<List<PelviRenTour>> completePelviRenTour(PelviRenTourCompleteRequest completeRequest);
    
}
