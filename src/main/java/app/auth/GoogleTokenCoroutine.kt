/*
 * Fetches a Google OAuth token with profile and email scopes and, when one is obtained, passes it
 * to the profile view model's social login.
 */
package app.auth

import android.accounts.Account
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import java.io.IOException
import kotlinx.coroutines.runBlocking

class GoogleTokenCoroutine(
  private val owner: ProfileViewModel,
  private val account: Account) {
  fun login() {
    // Blocks the calling thread until getToken returns; I/O and auth errors are printed and leave
    // the token null.
    val s = runBlocking {
      var token: String? = null
      try {
        token = GoogleAuthUtil.getToken(owner.resources.getContext(), account, "oauth2:profile email")
      } catch (e: IOException) {
        e.printStackTrace()
      } catch (e: GoogleAuthException) {
        e.printStackTrace()
      }
      token
    }
    // A null token means the fetch failed, so login is skipped.
    if (s != null) {
      owner.socialLogin(s, "google-oauth2")
    }
  }
}
