package com.talbetro.vdphotoselfiecapture.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date
import unnamed.ModelCreator

/**
 * Describes the base model for defining one of the challenges list
 */
@Keep
class Challenge : Parcelable {

    @SerializedName("class")
    var type: String
    var actions: Array<Action>

    constructor(type: String, actions: Array<Action>) {
        this.type = type
        this.actions = actions
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)

        // The count is written before the actions, so a reader knows how many follow.
        val actionSize = actions.size
        dest.writeInt(actionSize)

        for (i in 0 until actionSize) {
            actions[i].writeToParcel(dest, flags)
        }
    }

    /**
     * Helps to know the state of this challenge
     *
     * @return Whether the action has all the data needed or not
     */
    fun isValid(): Boolean {
        // Only challenges with a list of individual sequential actions are supported
        if (type !in listOf("sequential")) {
            return false
        }

        // One invalid action rejects the whole challenge. An empty actions array passes.
        if (actions.any { !it.isValid() }) {
            return false
        }

        return true
    }

    /**
     * Resets the start of the detection challenge
     */
    fun resetStartDetectionTime() {
        // Every action gets the same timestamp.
        val challengeCurrentTime = Date().time
        for (action in actions) {
            action.challengeStartDetectionTime = challengeCurrentTime
        }
    }

    /**
     * Sets the timeout value for the challenge
     */
    fun setTimeoutSeconds(firstMovementTimeoutSeconds: Int, timeoutSeconds: Int) {
        // Only the first action gets the first-movement timeout. For example, (10, 5) over three
        // actions gives 10, 5, 5. An empty array leaves nothing set.
        var isFirstMovement = true
        for (action in actions) {
            val timeoutSeconds =
                if (isFirstMovement) {
                    firstMovementTimeoutSeconds
                } else {
                    timeoutSeconds
                }
            action.timeoutSeconds = timeoutSeconds
            isFirstMovement = false
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = ModelCreator(11)
    }
}
