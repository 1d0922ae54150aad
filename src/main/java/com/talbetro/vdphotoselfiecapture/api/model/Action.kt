package com.talbetro.vdphotoselfiecapture.api.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zenratro.vdappsaas.R
import java.util.Date
import unnamed.ConfigBundle
import unnamed.ConfigException2
import unnamed.DebugLog
import unnamed.HeadOrientation
import unnamed.HeadPose
import unnamed.Logger
import unnamed.ModelCreator
import unnamed.ViewBase

/**
 * Action is a descriptor for defining actions that the user will follow in order to prove his liveness.
 */
@Keep
class Action : Parcelable {

    @SerializedName("class")
    var type: String
    var parameters: Parameters
    /**
     * Both are epoch milliseconds from Date().time. Start is set on the first checkFaceAction call
     * after a reset; end is set only when the action returns ACCOMPLISHED.
     */
    var webVTTEndTime: Long = 0L
    var webVTTStartTime: Long = 0L

    var name: String
    var timeoutSeconds: Int = 0
    /**
     * These defaults apply until setValidationActionThresholdFromCameraFPS overwrites both
     * thresholds.
     */
    var validationActionThreshold = 3
    var invalidationActionThreshold: Int = 10
    var challengeStartDetectionTime: Long = 0
    /**
     * Frame counters. A frame that fails the test decrements them, but never below 0.
     */
    private var actionValidationIndex: Int = 0
    private var actionInvalidationIndex: Int = 0
    private var actionStatus: ActionStatus = ActionStatus.REACHING_POSITION

    @Keep
    object TYPE {
        /**
         * Type that asking for a movement and back to center position. Then the app computes the liveness search of the
         * user based on the detection of the direction of the movement (bottom, top, left, right).
         */
        const val MOVE_HEAD_AND_BACK = "move-head-and-back"
    }

    @Keep
    enum class AccomplishStatus {
        TIMEOUT,
        RETURNING_TO_CENTER,
        WRONG_MOVEMENT,
        NOT_ACCOMPLISHED,
        ACCOMPLISHED
    }

    @Keep
    enum class ActionStatus {
        REACHING_POSITION,
        RETURNING_TO_CENTER_HORIZONTAL_LEFT,
        RETURNING_TO_CENTER_HORIZONTAL_RIGHT,
        RETURNING_TO_CENTER_VERTICAL_TOP,
        RETURNING_TO_CENTER_VERTICAL_BOTTOM
    }

    constructor(name: String, type: String, parameters: Parameters) {
        this.name = name
        this.type = type
        this.parameters = parameters
    }

    /**
     * Only name, type and parameters are written, in that order, with parameters inline. Timeouts,
     * thresholds, counters and status are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        parameters.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Helps to know the state of this action
     *
     * @return Whether the action has all the data needed or not
     */
    fun isValid(): Boolean {
        // MOVE_HEAD_AND_BACK is the only type accepted. A known type with an unknown direction
        // still fails through parameters.isValid().
        return if (type !in listOf(TYPE.MOVE_HEAD_AND_BACK)) {
            false
        } else {
            parameters.isValid()
        }
    }

    /**
     * Resets the action parameters
     */
    fun resetParameters() {
        // Zeroing webVTTStartTime makes the next checkFaceAction call restart the timeout clock.
        // Thresholds and timeoutSeconds keep their values.
        actionStatus = ActionStatus.REACHING_POSITION
        actionValidationIndex = 0
        actionInvalidationIndex = 0
        challengeStartDetectionTime = 0
        webVTTStartTime = 0
        webVTTEndTime = 0
    }

    /**
     * This method setting the values of the validation and invalidation threshold. These values
     * depend on the FPS of the camera used.
     */
    fun setValidationActionThresholdFromCameraFPS(cameraFPS: Int) {
        // The invalidation threshold is always 1.5 times the validation threshold. For example, 25
        // fps gives 6 and 9. Zero or negative fps falls into the first band.
        if (cameraFPS <= 10) {
            validationActionThreshold = 2
            invalidationActionThreshold = 3
        } else if (cameraFPS <= 20) {
            validationActionThreshold = 4
            invalidationActionThreshold = 6
        } else if (cameraFPS <= 30) {
            validationActionThreshold = 6
            invalidationActionThreshold = 9
        } else {
            validationActionThreshold = 8
            invalidationActionThreshold = 12
        }
    }

    /**
     * Method that returns the ImageView object of the current action
     *
     * @param leftArrow image view for left arrow
     * @param rightArrow image view for right arrow
     * @param topArrow image view for top arrow
     * @param bottomArrow image view for bottom arrow
     * @return the arrow for the action direction, or null if the direction is unknown
     */
    private fun getCurrentProgressArrow(leftArrow: ImageView?,
                                        rightArrow: ImageView?,
                                        topArrow: ImageView?,
                                        bottomArrow: ImageView?): ImageView? {
        // This when has no else, so an unknown direction returns null. No arrow is then shown or
        // updated.
        when (parameters.direction) {
            Parameters.DIRECTION.LEFT -> return leftArrow
            Parameters.DIRECTION.RIGHT -> return rightArrow
            Parameters.DIRECTION.TOP -> return topArrow
            Parameters.DIRECTION.BOTTOM -> return bottomArrow
        }
        return null
    }

    /**
     * Method to get help animation id according to action types. It gets the animation for the state of the action.
     */
    fun getHelpAnimation(): Int {
        when (type) {
            TYPE.MOVE_HEAD_AND_BACK -> when (parameters.direction) {
                Parameters.DIRECTION.LEFT -> return if (actionStatus == ActionStatus.REACHING_POSITION)
                    R.raw.vd_photo_centertoleft
                else
                    R.raw.vd_photo_lefttocenter
                Parameters.DIRECTION.RIGHT -> return if (actionStatus == ActionStatus.REACHING_POSITION)
                    R.raw.vd_photo_centertoright
                else
                    R.raw.vd_photo_righttocenter
                Parameters.DIRECTION.TOP -> return if (actionStatus == ActionStatus.REACHING_POSITION)
                    R.raw.vd_photo_centertotop
                else
                    R.raw.vd_photo_toptocenter
                Parameters.DIRECTION.BOTTOM -> return if (actionStatus == ActionStatus.REACHING_POSITION)
                    R.raw.vd_photo_centertobottom
                else
                    R.raw.vd_photo_bottomtocenter
            }
        }

        // 0 is returned for an unknown type or direction and is not a resource id.
        return 0
    }

    /**
     * Returns a textual description to help the user to know what he has to do at each moment (E.g Go center, return, ...)
     */
    fun getHelpText(context: Context?, configuration: ConfigBundle): String {
        // Without a context no text is looked up. An empty string is returned instead.
        if (context == null) {
            return ""
        }

        try {
            when (type) {
                TYPE.MOVE_HEAD_AND_BACK -> return when (parameters.direction) {
                    Parameters.DIRECTION.LEFT -> configuration.getString(
                        if (actionStatus == ActionStatus.REACHING_POSITION) "challengelefttext" else "challengecentertext"
                    )
                    Parameters.DIRECTION.RIGHT -> configuration.getString(
                        if (actionStatus == ActionStatus.REACHING_POSITION) "challengerighttext" else "challengecentertext"
                    )
                    Parameters.DIRECTION.TOP -> configuration.getString(
                        if (actionStatus == ActionStatus.REACHING_POSITION) "challengetoptext" else "challengecentertext"
                    )
                    Parameters.DIRECTION.BOTTOM -> configuration.getString(
                        if (actionStatus == ActionStatus.REACHING_POSITION) "challengebottomtext" else "challengecentertext"
                    )
                    else -> ""
                }
            }
        } catch (e: ConfigException2) {
            // A missing or bad config key is logged and yields an empty string, not an exception.
            Logger.error(TAG, e)
        }

        return ""
    }

    /**
     * Method that updates the value of the progress bar
     *
     * @param fragment the view that applies the update
     * @param arrowImageView    the current arrow image view
     * @param currentMovementAchievement the amount of achievement as percentage of current movement
     */
    private fun updateProgressBarProgress(fragment: ViewBase<*, *>,
                                          arrowImageView: ImageView?,
                                          currentMovementAchievement: Int) {
        if (arrowImageView != null) {
            fragment.runOnUi {
                // Set the arrow image according to the amount of achievement of the current movement
                arrowImageView.setImageResource(when {
                    // For example, 65% shows arrow_3 and 100% shows arrow_5. Anything below 20%,
                    // including 0 from a NaN ratio, shows arrow_0.
                    currentMovementAchievement >= 95 -> R.drawable.vd_photo_arrow_5
                    currentMovementAchievement >= 70 -> R.drawable.vd_photo_arrow_4
                    currentMovementAchievement >= 60 -> R.drawable.vd_photo_arrow_3
                    currentMovementAchievement >= 40 -> R.drawable.vd_photo_arrow_2
                    currentMovementAchievement >= 20 -> R.drawable.vd_photo_arrow_1
                    else -> R.drawable.vd_photo_arrow_0
                })
            }
        }
    }

    /**
     * Check whether the action is accomplished.
     *
     * @param face the head pose detected.
     * @return the accomplishment status of the action.
     * @see AccomplishStatus
     */
    @Suppress("UNUSED")
    fun checkFaceAction(fragment: ViewBase<*, *>,
                        face: HeadPose,
                        leftArrow: ImageView?,
                        rightArrow: ImageView?,
                        topArrow: ImageView?,
                        bottomArrow: ImageView?): AccomplishStatus {
        var targetOrientation: HeadOrientation
        var currentOrientation: HeadOrientation

        // One timestamp per frame is used for both the timeout test and webVTTEndTime.
        val currentTime = Date().time

        // Get the current arrow in the screen and hide the others arrows
        val currentArrow = getCurrentProgressArrow(leftArrow, rightArrow, topArrow, bottomArrow)
        // Only the arrow for this direction is shown, and only while reaching the position. It
        // hides for the return leg. Arrows are matched by view id.
        fragment.runOnUi {
            if (leftArrow != null) {
                leftArrow.visibility = if (currentArrow != null && leftArrow.id == currentArrow.id && actionStatus == ActionStatus.REACHING_POSITION) View.VISIBLE else View.GONE
            }
            if (rightArrow != null) {
                rightArrow.visibility = if (currentArrow != null && rightArrow.id == currentArrow.id && actionStatus == ActionStatus.REACHING_POSITION) View.VISIBLE else View.GONE
            }
            if (topArrow != null) {
                topArrow.visibility = if (currentArrow != null && topArrow.id == currentArrow.id && actionStatus == ActionStatus.REACHING_POSITION) View.VISIBLE else View.GONE
            }
            if (bottomArrow != null) {
                bottomArrow.visibility = if (currentArrow != null && bottomArrow.id == currentArrow.id && actionStatus == ActionStatus.REACHING_POSITION) View.VISIBLE else View.GONE
            }
        }

        // The clock starts on the first frame, not at construction.
        if (webVTTStartTime == 0L) {
            webVTTStartTime = currentTime
        }

        // The timeout covers the whole action, both legs, because the start time is not moved when
        // the status changes. timeoutSeconds * 1000 is an Int product, widened to Long only for
        // the addition.
        if (webVTTStartTime + timeoutSeconds * 1000 < currentTime) {
            return AccomplishStatus.TIMEOUT
        }

        // Compute the target orientation for the current state of the action
        if (actionStatus == ActionStatus.RETURNING_TO_CENTER_HORIZONTAL_LEFT
            || actionStatus == ActionStatus.RETURNING_TO_CENTER_HORIZONTAL_RIGHT
            || actionStatus == ActionStatus.RETURNING_TO_CENTER_VERTICAL_BOTTOM
            || actionStatus == ActionStatus.RETURNING_TO_CENTER_VERTICAL_TOP) {
            // On every return leg the target is the centre, whatever the direction.
            targetOrientation = HeadOrientation.CENTER_CENTER
        } else when (type) {
            TYPE.MOVE_HEAD_AND_BACK -> when (parameters.direction) {
                Parameters.DIRECTION.LEFT -> targetOrientation = HeadOrientation.CENTER_LEFT
                Parameters.DIRECTION.RIGHT -> targetOrientation = HeadOrientation.CENTER_RIGHT
                Parameters.DIRECTION.TOP -> targetOrientation = HeadOrientation.TOP_CENTER
                Parameters.DIRECTION.BOTTOM -> targetOrientation = HeadOrientation.BOTTOM_CENTER
                else -> targetOrientation = HeadOrientation.ERROR_UNKNOWN
            }
            else -> targetOrientation = HeadOrientation.ERROR_UNKNOWN
        }

        // Classify the current orientation of the head
        if (face.yaw > HEAD_PROFILE_ANGLE_THRESHOLD_L3) {
            // Yaw is tested before pitch. A frame outside the yaw centre band is classified by yaw
            // alone, whatever the pitch. Yaw from 15.000001 to 25 on either side, or pitch from
            // 7.8 to 13, is DEAD_ZONE.
            currentOrientation = HeadOrientation.CENTER_LEFT
        } else if (face.yaw > HEAD_PROFILE_ANGLE_THRESHOLD_L2) {
            currentOrientation = HeadOrientation.DEAD_ZONE
        } else if (face.yaw < -HEAD_PROFILE_ANGLE_THRESHOLD_L3) {
            currentOrientation = HeadOrientation.CENTER_RIGHT
        } else if (face.yaw < -HEAD_PROFILE_ANGLE_THRESHOLD_L2) {
            currentOrientation = HeadOrientation.DEAD_ZONE
        } else if (face.pitch > HEAD_PROFILE_ANGLE_THRESHOLD_R3) {
            currentOrientation = HeadOrientation.TOP_CENTER
        } else if (face.pitch > HEAD_PROFILE_ANGLE_THRESHOLD_R2) {
            currentOrientation = HeadOrientation.DEAD_ZONE
        } else if (face.pitch < -HEAD_PROFILE_ANGLE_THRESHOLD_R3) {
            currentOrientation = HeadOrientation.BOTTOM_CENTER
        } else if (face.pitch < -HEAD_PROFILE_ANGLE_THRESHOLD_R2) {
            currentOrientation = HeadOrientation.DEAD_ZONE
        } else {
            currentOrientation = HeadOrientation.CENTER_CENTER
        }

        // Calculate the achievement for progress bar
        var achievedAngle = 0f
        var finalAngle = 0f
        var initialAngle = 0f

        // Clamping to initialAngle makes movement the wrong way count as 0% rather than negative.
        if (actionStatus == ActionStatus.REACHING_POSITION) {
            if (targetOrientation == HeadOrientation.CENTER_LEFT) {
                initialAngle = 0f
                finalAngle = HEAD_PROFILE_ANGLE_THRESHOLD_L3
                achievedAngle = Math.max(face.yaw, initialAngle)
            } else if (targetOrientation == HeadOrientation.CENTER_RIGHT) {
                initialAngle = 0f
                finalAngle = -HEAD_PROFILE_ANGLE_THRESHOLD_L3
                achievedAngle = Math.min(face.yaw, initialAngle)
            } else if (targetOrientation == HeadOrientation.TOP_CENTER) {
                initialAngle = 0f
                finalAngle = HEAD_PROFILE_ANGLE_THRESHOLD_R3
                achievedAngle = Math.max(face.pitch, initialAngle)
            } else if (targetOrientation == HeadOrientation.BOTTOM_CENTER) {
                initialAngle = 0f
                finalAngle = -HEAD_PROFILE_ANGLE_THRESHOLD_R3
                achievedAngle = Math.min(face.pitch, initialAngle)
            }
        } else if (actionStatus == ActionStatus.RETURNING_TO_CENTER_HORIZONTAL_LEFT) {
            // The return leg runs from the L3 band edge back to the L2 edge. Min clamps any yaw
            // still beyond 25 to 0%.
            initialAngle = HEAD_PROFILE_ANGLE_THRESHOLD_L3
            finalAngle = HEAD_PROFILE_ANGLE_THRESHOLD_L2
            achievedAngle = Math.min(face.yaw, initialAngle)
        } else if (actionStatus == ActionStatus.RETURNING_TO_CENTER_HORIZONTAL_RIGHT) {
            initialAngle = -HEAD_PROFILE_ANGLE_THRESHOLD_L3
            finalAngle = -HEAD_PROFILE_ANGLE_THRESHOLD_L2
            achievedAngle = Math.max(face.yaw, initialAngle)
        } else if (actionStatus == ActionStatus.RETURNING_TO_CENTER_VERTICAL_TOP) {
            initialAngle = HEAD_PROFILE_ANGLE_THRESHOLD_R3
            finalAngle = HEAD_PROFILE_ANGLE_THRESHOLD_R2
            achievedAngle = Math.min(face.pitch, initialAngle)
        } else if (actionStatus == ActionStatus.RETURNING_TO_CENTER_VERTICAL_BOTTOM) {
            initialAngle = -HEAD_PROFILE_ANGLE_THRESHOLD_R3
            finalAngle = -HEAD_PROFILE_ANGLE_THRESHOLD_R2
            achievedAngle = Math.max(face.pitch, initialAngle)
        }

        // Reaching left with yaw 12.5 gives 100 * |12.5 / 25| = 50%. Returning left with yaw 20
        // gives |(20 - 25) / (15.000001 - 25)| ≈ 50%. With an unknown target both angles stay 0,
        // the ratio is NaN, toInt() gives 0, and the >= 100 test below is false.
        val achievementPercentage = 100 * Math.abs((achievedAngle - initialAngle) / (finalAngle - initialAngle))

        updateProgressBarProgress(fragment, currentArrow, achievementPercentage.toInt())

        // Increment the validation or invalidation index when proceed
        // Otherwise the validation index is reduced.
        if ((targetOrientation == currentOrientation || currentOrientation == HeadOrientation.DEAD_ZONE)
            && achievementPercentage >= 100) {
            // DEAD_ZONE is accepted along with the target, as long as progress is complete. A miss
            // costs one step instead of clearing the count, so a single noisy frame does not
            // restart the hold.
            actionValidationIndex++
        } else if (actionValidationIndex > 0) {
            actionValidationIndex--
        }

        // Errors are counted independently of validation, so one frame can move both counters.
        if (isErrorMovement(currentOrientation, targetOrientation, actionStatus)) {
            actionInvalidationIndex++
        } else if (actionInvalidationIndex > 0) {
            actionInvalidationIndex--
        }

        // Check the action accomplishment
        if (actionValidationIndex >= validationActionThreshold
            && actionStatus == ActionStatus.REACHING_POSITION
            && type == Action.TYPE.MOVE_HEAD_AND_BACK) {

            // Reset movement flags
            actionValidationIndex = 0
            // Both counters restart so the return leg is judged only on its own frames. Leaving
            // the position needs just threshold frames, since the test above uses >=.
            actionInvalidationIndex = 0

            // Update action status
            actionStatus = when (targetOrientation) {
                // The return leg follows the requested direction, even when this frame is DEAD_ZONE.
                // BOTTOM_CENTER falls to the else branch.
                HeadOrientation.CENTER_LEFT -> ActionStatus.RETURNING_TO_CENTER_HORIZONTAL_LEFT
                HeadOrientation.CENTER_RIGHT -> ActionStatus.RETURNING_TO_CENTER_HORIZONTAL_RIGHT
                HeadOrientation.TOP_CENTER -> ActionStatus.RETURNING_TO_CENTER_VERTICAL_TOP
                else -> ActionStatus.RETURNING_TO_CENTER_VERTICAL_BOTTOM
            }

            // The arrow is cleared to empty before it is turned for the return leg.
            updateProgressBarProgress(fragment, currentArrow, 0)
            if (currentArrow != null) {
                // Turning the arrow 180° makes it point back toward the centre. The modulo keeps a
                // non-negative rotation below 360.
                currentArrow.rotation = (currentArrow.rotation + 180) % 360
            }

            return AccomplishStatus.RETURNING_TO_CENTER
        }

        // This value is used only for the debug log. Centre and dead zone log as an empty string.
        val text = when (currentOrientation) {
            HeadOrientation.CENTER_LEFT -> Parameters.DIRECTION.LEFT
            HeadOrientation.CENTER_RIGHT -> Parameters.DIRECTION.RIGHT
            HeadOrientation.TOP_CENTER -> Parameters.DIRECTION.TOP
            HeadOrientation.BOTTOM_CENTER -> Parameters.DIRECTION.BOTTOM
            else -> ""
        }
        DebugLog.debug("SELFIE_CAPTURE",
            "orientation: %s Validation: %d/%d Invalidation: %d/%d",
            text,
            actionValidationIndex,
            validationActionThreshold,
            actionInvalidationIndex,
            invalidationActionThreshold)

        return when {
            // This test is strict, so success needs threshold + 1 frames. For MOVE_HEAD_AND_BACK
            // the transition above takes the index first, so this only fires on the return leg. At
            // 30 fps that is 6 frames out and 7 back.
            actionValidationIndex > validationActionThreshold -> {
                webVTTEndTime = currentTime
                AccomplishStatus.ACCOMPLISHED
            }
            // ACCOMPLISHED is checked first, so it wins when both counters are over their
            // thresholds.
            actionInvalidationIndex > invalidationActionThreshold -> AccomplishStatus.WRONG_MOVEMENT
            else -> AccomplishStatus.NOT_ACCOMPLISHED
        }
    }

    /**
     * Returns whether the movement detected was wrong.
     *
     * @param currentOrientation face orientation detected in current frame
     * @param targetOrientation orientation for current action
     * @param actionStatus the action status to detect
     * @return true in case the movement is wrong and false otherwise
     */
    private fun isErrorMovement(currentOrientation: HeadOrientation, targetOrientation: HeadOrientation, actionStatus: ActionStatus): Boolean {

        return when (actionStatus) {
            // While reaching, centre and dead zone are tolerated. Only another classified
            // direction counts as an error.
            ActionStatus.REACHING_POSITION -> (currentOrientation != HeadOrientation.DEAD_ZONE
                                               && currentOrientation != HeadOrientation.CENTER_CENTER
                                               && currentOrientation != targetOrientation)

            // Coming back from the left, still being left or in the dead zone is tolerated. Right,
            // top or bottom counts as an error.
            ActionStatus.RETURNING_TO_CENTER_HORIZONTAL_LEFT -> (currentOrientation != HeadOrientation.DEAD_ZONE
                                                                 && currentOrientation != HeadOrientation.CENTER_LEFT
                                                                 && currentOrientation != targetOrientation)


            ActionStatus.RETURNING_TO_CENTER_HORIZONTAL_RIGHT -> (currentOrientation != HeadOrientation.DEAD_ZONE
                                                                  && currentOrientation != HeadOrientation.CENTER_RIGHT
                                                                  && currentOrientation != targetOrientation)


            ActionStatus.RETURNING_TO_CENTER_VERTICAL_TOP -> (currentOrientation != HeadOrientation.DEAD_ZONE
                                                              && currentOrientation != HeadOrientation.TOP_CENTER
                                                              && currentOrientation != targetOrientation)


            ActionStatus.RETURNING_TO_CENTER_VERTICAL_BOTTOM -> (currentOrientation != HeadOrientation.DEAD_ZONE
                                                                 && currentOrientation != HeadOrientation.BOTTOM_CENTER
                                                                 && currentOrientation != targetOrientation)
        }
    }

    companion object {

        private val TAG = Action::class.java.simpleName

        // Yaw thresholds (left/right movements)
        private const val HEAD_PROFILE_ANGLE_THRESHOLD_L3 = 25f
        /**
         * Yaw between this value and L3 is DEAD_ZONE on either side.
         */
        private const val HEAD_PROFILE_ANGLE_THRESHOLD_L2 = 15.000001f

        // Pitch thresholds (top/bottom movements)
        private const val HEAD_PROFILE_ANGLE_THRESHOLD_R3 = 13f
        /**
         * Pitch between this value and R3 is DEAD_ZONE on either side.
         */
        private const val HEAD_PROFILE_ANGLE_THRESHOLD_R2 = 7.8f

        @JvmField
        val CREATOR: Parcelable.Creator<Action> = ModelCreator(10)
    }
}
