/*
 * Declares a single call that fetches one response as a Flow.
 */
package pelviren.api;

import com.app.dravano.pelviren.data.model.response.LandaTroResponse;

import kotlinx.coroutines.flow.Flow;

public interface LandaTroService {

    Flow<LandaTroResponse> fetchLandaTro();

}
