/*
 * Moves a spring-animated indicator to a point between two dots based on pager scroll progress,
 * and remembers which dot pair it last fell between.
 */
package unnamed

import android.view.ViewGroup

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class DotsScrollHandler(val indicator: SpringDotsIndicator) {

    var lastPosition = -1
    var lastNextPosition = -1

    fun onPageScrolled(positionOffset: Float, position: Int) {

        // floatValue is float range 0.0 - 1.0, -> (current dot), -> 0.0 - 1.0 (next dot)
        var newPositionF = position + positionOffset
        val length = (indicator.dots.size - 1).toFloat()

        // At the last dot, ceil would pass the end, so the position is nudged just below it; e.g.
        // with 4 dots, 3.0 becomes 2.9999.
        if (newPositionF == length) {
            newPositionF -= 0.0001f
        }

        val floor = newPositionF.toInt()
        val ceil = floor + 1

        // Stops when there is no next dot or the position lies before the first dot.
        if (ceil > length || floor == -1) return

        val floatValue = newPositionF % 1f

        // The target x is the scroll fraction times one dot plus spacing on both sides, offset
        // from the floor dot's parent left edge.
        val dotSize = (indicator.dotsSize + indicator.dotsSpacing * 2) * floatValue + (indicator.dots[floor].parent as ViewGroup).left

        indicator.dotIndicatorSpring.animateToFinalPosition(dotSize)

        if (lastPosition != -1) {
            // the skipped dots are only walked over, nothing is done with them
            if (floor > lastPosition) {
                (lastPosition until floor).forEach { }
            }

            if (ceil < lastNextPosition) {
                ((ceil + 1)..lastNextPosition).forEach { }
            }
        }

        // Stored so the next call can compare against this dot pair.
        lastPosition = floor
        lastNextPosition = ceil
    }
}
