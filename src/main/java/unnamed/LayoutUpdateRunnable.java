package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.zenratro.vdappsaas.R;

/**
 * Lays the children of a RadialViewGroup out on a circle of radius pointerSize around its circle_center view, at equal
 * angles starting from 0; children tagged "skip" keep their place.
 */
public final class LayoutUpdateRunnable implements Runnable {
    public final RadialViewGroup group;

    public LayoutUpdateRunnable(RadialViewGroup group) {
        this.group = group;
    }

    @Override
    public void run() {
        RadialViewGroup group = this.group;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(group);
        float currentAngle = 0.0f;
        int placedCount = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() != R.id.circle_center && !"skip".equals(child.getTag())) {
                placedCount++;
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == R.id.circle_center || "skip".equals(child.getTag())) {
                continue;
            }
            constraintSet.constrainCircle(child.getId(), R.id.circle_center, group.pointerSize, currentAngle);
            currentAngle += 360.0f / placedCount;
        }
        constraintSet.applyTo(group);
    }
}
