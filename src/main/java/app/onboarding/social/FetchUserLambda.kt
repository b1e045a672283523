/*
 * Exposes one suspend call that logs out through the view model's user repository.
 */
package app.onboarding.social

class FetchUserLambda(private val viewModel: OnboardingViewModel){
   suspend fun fetchUser(){
     viewModel.userRepository.logout()
    }
}
