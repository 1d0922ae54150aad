package com.zenratro.metadata.entities

import androidx.annotation.Keep

import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Class used for performing different types of integrity algorithms.
 */
@Keep
class IntegrityCalculation {

    @Keep
    companion object {

        /**
         * Generate the MAC of a [data].
         *
         * @param algorithm Algorithm used to sign the data.
         * @param key The secret used to the integrity calculation.
         * @param data The data to sign.
         *
         * @return MAC signature.
         */
        @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
        fun generateMac(key: ByteArray, data: ByteArray, algorithm: String): ByteArray {
            // Mac.getInstance throws NoSuchAlgorithmException for an unknown name, and the same
            // name labels the SecretKeySpec, so key and MAC always use one algorithm.
            val mac = Mac.getInstance(algorithm)
            mac.init(SecretKeySpec(key, algorithm))
            return mac.doFinal(data)
        }

        /**
         * Hash an [input] with the given [algorithm].
         *
         * @param algorithm Algorithm used to hash the input.
         * @param input The data to hash.
         */
        fun hashString(input: ByteArray, algorithm: String): ByteArray {
            // A new MessageDigest is made on every call, so no digest state is shared between
            // calls.
            return MessageDigest
                .getInstance(algorithm)
                .digest(input)
        }
    }
}
