/*
 * Base layout for clock-style views. It inflates a fixed layout into itself, paints itself with a
 * fully rounded white MaterialShapeDrawable and reads pointerSize from the clock style. Subclasses
 * set up their children in initViews, which runs after inflation finishes. Each child that is
 * added or removed reposts one shared runnable, so at most one update is ever pending.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.zenratro.vdappsaas.R;

public abstract class RadialViewGroup extends ConstraintLayout {

    public final MaterialShapeDrawable background;

    public int pointerSize;

    public final LayoutUpdateRunnable invalidateRunnable;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);

        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, (ViewGroup) this);

        background = new MaterialShapeDrawable();
        // A relative corner size of 0.5 rounds each corner by half the shorter side, which draws a
        // circle on a square view.
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        ShapeAppearanceModel.Builder builder = background.getShapeAppearanceModel().toBuilder();
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        background.setShapeAppearanceModel(builder.build());
        // -1 is the color int for opaque white.
        background.setFillColor(ColorStateList.valueOf(-1));
        ViewCompat.setBackground(this, background);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadialViewGroup, R.attr.materialClockStyle, 0);
        // Reads index 0 of the RadialViewGroup styleable, defaulting to 0 px; the TypedArray is
        // recycled only after this read.
        pointerSize = a.getDimensionPixelSize(0, 0);

        invalidateRunnable = new LayoutUpdateRunnable(this);

        a.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // -1 is View.NO_ID, so any child without an id gets a generated one that constraints can
        // refer to.
        if (child.getId() == -1) {
            child.setId(ViewCompat.generateViewId());
        }

        Handler handler = getHandler();
        if (handler != null) {
            // Removing the callback before posting keeps at most one run pending, so several adds
            // in a row trigger a single update. getHandler is null while the view is detached, and
            // then nothing is posted.
            handler.removeCallbacks(invalidateRunnable);
            handler.post(invalidateRunnable);
        }
    }

    public abstract void initViews();

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(invalidateRunnable);
            handler.post(invalidateRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Recolors the shape drawable instead of replacing the background, so the rounded shape is
        // kept.
        background.setFillColor(ColorStateList.valueOf(color));
    }
}
