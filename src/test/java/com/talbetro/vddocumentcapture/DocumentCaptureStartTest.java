package com.talbetro.vddocumentcapture;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zenratro.vdappsaas.ui.working.WorkingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DocumentCaptureFragment;

/** Starting an onboarding for a document opens the document capture SDK's screen (resources database from the app's assets). */
@RunWith(RobolectricTestRunner.class)
public class DocumentCaptureStartTest {

    @Test
    public void onboardingForAPassportOpensTheDocumentCaptureScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkingActivity.class);
        intent.putExtra("TYPE_KEY_EXTRA", "TYPE_START_ON_BOARDING_EXTRA");
        intent.putExtra("START_ON_BOARDING_DOCUMENT_IDS_GROUP_EXTRA", "XX");
        intent.putStringArrayListExtra("START_ON_BOARDING_DOCUMENT_IDS_TO_SEARCH_EXTRA", new ArrayList<>(Arrays.asList("XX_Passport_YYYY")));
        Robolectric.buildActivity(WorkingActivity.class, intent).setup();
        Intent capture = null;
        for (int i = 0; i < 100 && capture == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(capture);
        assertTrue(capture.getComponent().getClassName().endsWith("DocumentClassificationActivity"));

        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(capture.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(type, capture).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(screen.isFinishing());
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DocumentCaptureFragment));
    }
}
