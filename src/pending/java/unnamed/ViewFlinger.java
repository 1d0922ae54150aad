/*
 * Drives a RecyclerView's animated scroll one frame at a time. smoothScrollBy starts an
 * OverScroller from 0,0 and calls scheduleRun, which posts this runnable. Each run reads the
 * scroller's new position, turns the change since the last frame into deltas, and feeds them to
 * the RecyclerView's scrolling calls and to any running SmoothScroller. It reposts itself until
 * the motion is finished or blocked. mWorking and mPendingPost make a scheduleRun issued during
 * run wait for run to end, after which it reposts once.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ViewFlinger implements Runnable {
    public Interpolator mInterpolator;
    /**
     * mLastFlingX and mLastFlingY hold the scroller position from the previous frame. Each run
     * subtracts them from the current position to get that frame's delta, and smoothScrollBy
     * resets them to 0.
     */
    public int mLastFlingY;
    /**
     * mWorking is true while run executes. A scheduleRun made then only sets mPendingPost, which
     * run checks at its end.
     */
    public boolean mPendingPost;
    public final RecyclerView mRecyclerView;
    public OverScroller mScroller;
    public boolean mWorking;
    public int mLastFlingX = 0;

    public ViewFlinger(RecyclerView recyclerView) {
        Interpolator interpolator;
        this.mRecyclerView = recyclerView;
        interpolator = RecyclerView.Z0;
        this.mInterpolator = interpolator;
        this.mWorking = false;
        this.mPendingPost = false;
        this.mScroller = new OverScroller(recyclerView.getContext(), this.mInterpolator);
    }

    public final void scheduleRun() {
        if (this.mWorking) {
            this.mPendingPost = true;
            return;
        }
        RecyclerView recyclerView = this.mRecyclerView;
        // Removing any queued copy before posting keeps this path to at most one pending post.
        recyclerView.removeCallbacks(this);
        WeakHashMap weakHashMap = ViewCompatState.animatorMap;
        ViewAnimationCompat.postOnAnimation(recyclerView, this);
    }

    public final void smoothScrollBy(int i, int i2, int i3, Interpolator interpolator) {
        int width;
        int i4;
        int i5 = i3;
        int i6 = i5;
        RecyclerView recyclerView = this.mRecyclerView;
        // Passing Integer.MIN_VALUE asks for a duration computed from the distance.
        if (i6 == Integer.MIN_VALUE) {
            int abs = Math.abs(i);
            int abs2 = Math.abs(i2);
            boolean z = abs > abs2;
            int sqrt = (int) Math.sqrt(0);
            int sqrt2 = (int) Math.sqrt((i2 * i2) + (i * i));
            if (z) {
                width = recyclerView.getWidth();
            } else {
                width = recyclerView.getHeight();
            }
            int i7 = width / 2;
            float f = width;
            float min = Math.min(1.0f, (sqrt2 * 1.0f) / f);
            float f2 = i7;
            float sin = (((float) Math.sin((min - 0.5f) * 0.47123894f)) * f2) + f2;
            if (sqrt > 0) {
                i4 = Math.round(Math.abs(sin / sqrt) * 1000.0f) * 4;
            } else {
                if (!z) {
                    abs = abs2;
                }
                // The duration grows with the distance on the longer axis relative to the view's
                // size on that axis; ties use the vertical axis. For example, 300 px across a 600
                // px wide view gives (300/600 + 1) * 300 = 450, and any result is capped at 2000.
                // A non-zero distance on a zero-size view gives an infinite ratio, which the cast
                // and the cap turn into 2000.
                i4 = (int) (((abs / f) + 1.0f) * 300.0f);
            }
            i6 = Math.min(i4, 2000);
        }
        int i8 = i6;
        if (interpolator == null) {
            interpolator = RecyclerView.Z0;
        }
        // The interpolator reaches the OverScroller only through its constructor here, so a
        // different interpolator needs a new scroller; null falls back to RecyclerView.Z0.
        if (this.mInterpolator != interpolator) {
            this.mInterpolator = interpolator;
            this.mScroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        // Starting at 0,0 makes the scroller's position equal to the distance covered so far,
        // which run turns into frame deltas.
        this.mLastFlingX = 0;
        this.mLastFlingY = 0;
        recyclerView.setScrollState(2);
        this.mScroller.startScroll(0, 0, i, i2, i8);
        if (Build.VERSION.SDK_INT < 23) {
            this.mScroller.computeScrollOffset();
        }
        scheduleRun();
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        boolean z2;
        RecyclerView recyclerView = this.mRecyclerView;
        // When recyclerView.n is null, the post is removed, the scroller is aborted, and run
        // returns before touching mWorking or mPendingPost.
        if (recyclerView.n == null) {
            recyclerView.removeCallbacks(this);
            this.mScroller.abortAnimation();
            return;
        }
        this.mPendingPost = false;
        this.mWorking = true;
        recyclerView.m();
        OverScroller overScroller = this.mScroller;
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // For example, currX 120 after a previous value of 80 gives a 40 px step this frame.
            int i = currX - this.mLastFlingX;
            int i2 = currY - this.mLastFlingY;
            int[] iArr = recyclerView.Q0;
            int i3 = 0;
            int i5 = 0;
            iArr[0] = 0;
            iArr[1] = 0;
            this.mLastFlingX = currX;
            this.mLastFlingY = currY;
            // Q0 is zeroed before each call that fills it. When s returns true, the two amounts it
            // left in Q0 are taken off this frame's deltas.
            if (recyclerView.s(i, iArr, i2, 1, null)) {
                int[] iArr2 = recyclerView.Q0;
                i -= iArr2[0];
                i2 -= iArr2[1];
            }
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.l(i, i2);
            }
            // When recyclerView.m is set, the amounts a0 leaves in Q0 become i5 and i3, and the
            // rest stays in i and i2 for the later calls.
            if (recyclerView.m != null) {
                int[] iArr3 = recyclerView.Q0;
                iArr3[0] = 0;
                iArr3[1] = 0;
                recyclerView.a0(i, i2, iArr3);
                int[] iArr4 = recyclerView.Q0;
                i5 = iArr4[0];
                i3 = iArr4[1];
                int i6 = i - i5;
                int i7 = i2 - i3;
                SmoothScroller smoothScroller = recyclerView.n.e;
                if (smoothScroller != null && !smoothScroller.pendingInitialRun && smoothScroller.running) {
                    int b = recyclerView.E0.b();
                    // When E0.b() returns 0, the SmoothScroller stops. Otherwise a targetPosition
                    // at or past that value is clamped to one below it, so 10 with 5 becomes 4,
                    // before the SmoothScroller receives i5 and i3.
                    if (b == 0) {
                        smoothScroller.stop();
                    } else {
                        if (smoothScroller.targetPosition >= b) {
                            smoothScroller.targetPosition = b - 1;
                        }
                        smoothScroller.onAnimation(i5, i3);
                    }
                }
                i = i6;
                i2 = i7;
            }
            if (!recyclerView.p.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] iArr5 = recyclerView.Q0;
            iArr5[0] = 0;
            iArr5[1] = 0;
            recyclerView.t(i5, null, i3, i, i2, iArr5, 1);
            int[] iArr6 = recyclerView.Q0;
            // After t, whatever Q0 holds is taken off the remaining deltas; i8 and i9 are the
            // amounts left unused this frame.
            int i8 = i - iArr6[0];
            int i9 = i2 - iArr6[1];
            // u is called only when a0 left a non-zero amount on either axis.
            if (i5 != 0 || i3 != 0) {
                recyclerView.u(i5, i3);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            // An axis counts as stopped when it has reached its final position or when part of its
            // delta was left unused, for example 12 px against a limit.
            if (overScroller.getCurrX() == overScroller.getFinalX()) {
                z = true;
            } else {
                z = false;
            }
            if (overScroller.getCurrY() == overScroller.getFinalY()) {
                z2 = true;
            } else {
                z2 = false;
            }
            // Done once the scroller has finished or neither axis can move any further.
            boolean z3 = overScroller.isFinished() || ((z || i8 != 0) && (z2 || i9 != 0));
            SmoothScroller smoothScroller2 = recyclerView.n.e;
            // The run continues while the SmoothScroller waits for its first run or the motion is
            // not done. scheduleRun here only sets mPendingPost, because mWorking is still true.
            if ((smoothScroller2 != null && smoothScroller2.pendingInitialRun) || !z3) {
                scheduleRun();
                PrefetchWorker prefetchWorker = recyclerView.C0;
                if (prefetchWorker != null) {
                    prefetchWorker.postFromTraversal(recyclerView, i5, i3);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    int i10 = (int) overScroller.getCurrVelocity();
                    // The leftover delta's sign gives the direction and the scroller's current
                    // speed gives the size. For example, i8 = -12 with a velocity of 800 gives
                    // -800, and after w() runs, P gets onAbsorb(800) if it reports finished.
                    int max = i8 < 0 ? -i10 : i8 > 0 ? i10 : 0;
                    int max2 = i9 < 0 ? -i10 : i9 > 0 ? i10 : 0;
                    if (max < 0) {
                        recyclerView.w();
                        if (recyclerView.P.isFinished()) {
                            recyclerView.P.onAbsorb(-max);
                        }
                    } else if (max > 0) {
                        recyclerView.x();
                        if (recyclerView.R.isFinished()) {
                            recyclerView.R.onAbsorb(max);
                        }
                    }
                    if (max2 < 0) {
                        recyclerView.y();
                        if (recyclerView.Q.isFinished()) {
                            recyclerView.Q.onAbsorb(-max2);
                        }
                    } else if (max2 > 0) {
                        recyclerView.v();
                        if (recyclerView.T.isFinished()) {
                            recyclerView.T.onAbsorb(max2);
                        }
                    }
                    // A redraw is posted only when either axis received a non-zero value.
                    if (max != 0 || max2 != 0) {
                        WeakHashMap weakHashMap = ViewCompatState.animatorMap;
                        ViewAnimationCompat.postInvalidateOnAnimation(recyclerView);
                    }
                }
                // When RecyclerView.X0 is set, prefetchArray is filled with -1 and count is reset
                // once the motion ends.
                if (RecyclerView.X0) {
                    PrefetchRegistry prefetchRegistry = recyclerView.D0;
                    int[] iArr7 = (int[]) prefetchRegistry.prefetchArray;
                    if (iArr7 != null) {
                        Arrays.fill(iArr7, -1);
                    }
                    prefetchRegistry.count = 0;
                }
            }
        }
        SmoothScroller smoothScroller3 = recyclerView.n.e;
        // A SmoothScroller still waiting for its first run gets onAnimation(0, 0), even when the
        // scroller has already stopped.
        if (smoothScroller3 != null && smoothScroller3.pendingInitialRun) {
            smoothScroller3.onAnimation(0, 0);
        }
        this.mWorking = false;
        // A repost requested during run happens here, after mWorking is cleared. Otherwise the
        // scroll state is set to 0 and f0 is called with 1.
        if (this.mPendingPost) {
            recyclerView.removeCallbacks(this);
            WeakHashMap weakHashMap2 = ViewCompatState.animatorMap;
            ViewAnimationCompat.postOnAnimation(recyclerView, this);
        } else {
            recyclerView.setScrollState(0);
            recyclerView.f0(1);
        }
    }
}
