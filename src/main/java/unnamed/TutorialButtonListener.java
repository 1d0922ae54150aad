/*
 * Handles clicks on the selfie tutorial's navigation buttons, chosen by action code. Code 0 moves
 * one page forward and 1 moves one page back. Code 2 reports the tutorial as finished. Every other
 * code logs a close and reports it as not finished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

// Bottom navigation for the selfie tutorial stepper.
public final class TutorialButtonListener implements View.OnClickListener {
    public final int action;
    public final SelfieTutorialFragment host;

    public TutorialButtonListener(SelfieTutorialFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int action2 = this.action;
        SelfieTutorialFragment host2 = this.host;

        switch (action2) {
            case 0:
                ViewPager viewPager = host2.viewPager;
                int next = viewPager.getCurrentItem() + 1;
                // Scrolls smoothly to the next page. ViewPager clamps an index past the last page,
                // so this has no effect there.
                viewPager.setCurrentItem(next, true);
                return;
            case 1:
                ViewPager viewPager2 = host2.viewPager;
                int prev = viewPager2.getCurrentItem() - 1;
                // Scrolls smoothly to the previous page. On the first page, -1 is clamped to 0.
                viewPager2.setCurrentItem(prev, true);
                return;
            case 2:
                host2.getClass();
                Intent intent = new Intent("com.zenratro.selfieCapture.selfieTutorialFragment.tutorialFinished");
                // Finished is reported with its action string as the extra key and the value true.
                intent.putExtra("com.zenratro.selfieCapture.selfieTutorialFragment.tutorialFinished", true);
                host2.startIntent(intent, null);
                return;
            default:
                TelemetryEvent telemetryEvent = TelemetryEvent.CLOSE;
                int initialPosition = SelfieTutorialFragment.INITIAL_POSITION;
                Telemetry.log(telemetryEvent, "CLOSE button called in: %s", "m1");
                host2.getClass();
                Intent intent2 = new Intent("com.zenratro.selfieCapture.selfieTutorialFragment.tutorialFinished");
                // Same intent as the finish case but carrying false, sent after the close event is
                // logged.
                intent2.putExtra("com.zenratro.selfieCapture.selfieTutorialFragment.tutorialFinished", false);
                host2.startIntent(intent2, null);
                return;
        }
    }
}
