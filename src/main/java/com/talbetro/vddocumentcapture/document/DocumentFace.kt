/*
 * Names the two sides of a document; constant order fixes their stored ordinals.
 */
package com.talbetro.vddocumentcapture.document

import androidx.annotation.Keep

@Keep
enum class DocumentFace {
    OBVERSE,
    REVERSE,
}
