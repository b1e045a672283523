/*
 * Payment view model that also exposes a dairy repository, defaulting to the shared
 * DairyRepository, and reuses the UserRepository singleton, creating and storing one when none
 * exists.
 */
package calvitix

import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import app.cards.jobs.PaymentViewModel

class CalviTixViewModel(
    val dairyRepository: IDairyRepository = DairyRepository.getInstance(),
    userRepository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
) : PaymentViewModel(userRepository = userRepository)
