package com.talbetro.vdphotoselfiecapture.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ModelCreator

/**
 * Parameters are the objects that allows you to control the liveness of the user through a movement.
 */
@Keep
class Parameters : Parcelable {

    var direction: String

    @Keep
    object DIRECTION {
        const val TOP = "top"
        const val BOTTOM = "bottom"
        const val LEFT = "left"
        const val RIGHT = "right"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only direction is written.
        dest.writeString(direction)
    }

    /**
     * Helps to know the state of this parameter
     *
     * @return whether the movement direction are correct or not
     */
    fun isValid(): Boolean {
        // Matching is exact and case-sensitive, so "Left" is rejected.
        return direction in listOf(DIRECTION.BOTTOM,
                                   DIRECTION.TOP,
                                   DIRECTION.LEFT,
                                   DIRECTION.RIGHT)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(direction: String) {
        this.direction = direction
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Parameters> = ModelCreator(12)
    }
}
