/*
 * Turns a JWS string into a validated token and passes it between Android components as a
 * Parcelable. getTokenFromJWS decodes the payload segment, maps its JSON onto the fields with
 * Gson, and keeps the token only if its challenge is valid; writeToParcel writes fields in a fixed
 * order that the creator must read in the same order.
 */
package com.talbetro.vdphotoselfiecapture.api.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.annotation.Keep
import com.google.gson.Gson
import java.nio.charset.Charset
import java.util.Date
import unnamed.TokenCreator

@Keep
class Token(
    var schema: String,
    var id: String,
    var timestamp: Date,
    var expires: Date,
    var challenge: Challenge
) : Parcelable {
    /**
     * Only the challenge is checked, so the timestamp and expires dates play no part in validity.
     */
    private val isValid: Boolean
        get() = challenge.isValid()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(schema)
        out.writeString(id)
        out.writeSerializable(timestamp)
        out.writeSerializable(expires)
        // The challenge writes its own fields into this parcel after the two dates.
        challenge.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Token> =
            TokenCreator(13)

        @JvmStatic
        fun getTokenFromJWS(token: String): Token? {
            // The payload is the second dot-separated segment of the JWS.
            val parts =
                token.split("\\.".toRegex()).toTypedArray()
            // A token without a dot makes this index throw.
            var base64UrlEncodedPayload = parts[1]
            // Example: a 22-character payload gives 2, so "==" is appended.
            val length = base64UrlEncodedPayload.length % 4
            // Restore the Base64 padding that JWS omits.
            if (length != 0) base64UrlEncodedPayload += "====".substring(length)

            val decoded = Base64.decode(base64UrlEncodedPayload, Base64.URL_SAFE)
            val payload = String(decoded, Charset.forName("UTF-8"))

            val parsed = Gson().fromJson(payload, Token::class.java)!!
            return if (parsed.isValid) parsed else null
        }
    }
}
