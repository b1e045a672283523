/*
 * Produces an HMAC-SHA256 signature of an OTP request. The request is serialised to JSON with
 * Gson, keyed by bytes built from fields of Sp, and the digest is returned as trimmed Base64.
 */
package com.app.dravano.utils

import android.util.Base64
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object OtpRequestSigner {

    /***
     * Accepts request object, creates json string and signs it using hmac_sha256
     * Returns the Base64 signature, or an empty string on failure
     */
    fun mumboJumbo(request: SendOtpRequest): String {
        return try {
            // The signed message is this exact JSON, so renaming or reordering the fields of
            // SendOtpRequest changes the signature.
            val message = Gson().toJson(request)
            val sha256HMAC = Mac.getInstance("HmacSHA256")
            // The key is the UTF-8 bytes of these fields joined in exactly this order; changing
            // the order changes every signature.
            val ca =
                (Sp._voidh + Sp._voidg + Sp._voidf + Sp._voide + Sp._voidd + Sp._voidc + Sp._voidb + Sp._voida)
            val secretKey = SecretKeySpec(
                (ca).toByteArray(StandardCharsets.UTF_8),
                "HmacSHA256"
            )
            sha256HMAC.init(secretKey)
            val hashed = sha256HMAC.doFinal(
                (message).toByteArray(
                    StandardCharsets.UTF_8
                )
            )
            // Base64.DEFAULT ends its output with a newline, which trim removes; a 32-byte digest
            // fits on one 44-character line.
            val android_id = Base64.encodeToString(hashed, Base64.DEFAULT)
            android_id.trim()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }
}
