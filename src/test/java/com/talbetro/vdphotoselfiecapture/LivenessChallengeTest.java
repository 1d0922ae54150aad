/*
 * Exercises the liveness challenge model under Robolectric. It parses tokens from JWS-shaped
 * strings and drives a move-head-and-back action frame by frame with synthetic head poses. It also
 * round-trips a token through a Parcel. The movement tests hand the action a fragment that is
 * attached to a running host activity, while the token tests need no activity. Each test builds
 * its own action, so the frame counts one test makes do not carry into another.
 */
package com.talbetro.vdphotoselfiecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.talbetro.vdphotoselfiecapture.api.model.Action;
import com.talbetro.vdphotoselfiecapture.api.model.Challenge;
import com.talbetro.vdphotoselfiecapture.api.model.Parameters;
import com.talbetro.vdphotoselfiecapture.api.model.Token;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.HeadPose;
import unnamed.ViewBase;

/** The selfie liveness challenge: JWS token parsing, head-movement checks and parcelling. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LivenessChallengeTest {

    /** A bare capture screen, enough to run the action's UI updates. */
    public static class ChallengeScreen extends ViewBase {
        /**
         * Returning no view leaves the fragment headless; the tests only use its context and pass
         * it as the screen that checkFaceAction receives.
         */
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
            return null;
        }
    }

    /**
     * Builds a three-part dot-separated string: a fixed header, the payload in URL-safe Base64
     * with no padding and no line breaks, and a placeholder signature; only the middle part
     * carries the test's data.
     */
    private static String jws(String payload) {
        String body = Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return "eyJhbGciOiJub25lIn0." + body + ".signature";
    }

    /**
     * Each call to checkFaceAction with this pose is one frame at exactly these angles; in these
     * tests a positive yaw counts as turning left and a positive pitch as turning to the top.
     */
    private static HeadPose pose(float yaw, float pitch) {
        return new HeadPose() {
            @Override
            public float getYaw() {
                return yaw;
            }

            @Override
            public float getPitch() {
                return pitch;
            }
        };
    }

    /** A capture activity without screens of its own, to host the challenge screen. */
    public static class ChallengeHost extends unnamed.BaseNfcActivity {
        /**
         * The base activity is given the selfie module's configuration and view-model classes, so
         * the host can be set up without screens of its own.
         */
        @Override
        public Class getStateClass() {
            return com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration.class;
        }

        @Override
        public Class getViewModelClass() {
            return com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel.class;
        }
    }

    /**
     * setup() runs the activity through create, start and resume, and commitNow attaches the
     * fragment at once; requireContext in the tests would throw if the fragment were not attached
     * yet.
     */
    private static ChallengeScreen attachedScreen() {
        FragmentActivity activity = Robolectric.buildActivity(ChallengeHost.class).setup().get();
        ChallengeScreen screen = new ChallengeScreen();
        activity.getSupportFragmentManager().beginTransaction().add(screen, "challenge").commitNow();
        return screen;
    }

    @Test
    public void tokenFromJwsKeepsAValidSequentialChallenge() {
        // Two sequential actions, left then top; the assertions check the id, the action count,
        // the first direction as the raw string, and the type enum mapped from the second action's
        // class string.
        Token token = Token.getTokenFromJWS(jws("{\"schema\":\"ngas\",\"id\":\"t1\",\"challenge\":{\"class\":\"sequential\","
                + "\"actions\":[{\"class\":\"move-head-and-back\",\"name\":\"a1\",\"parameters\":{\"direction\":\"left\"}},"
                + "{\"class\":\"move-head-and-back\",\"name\":\"a2\",\"parameters\":{\"direction\":\"top\"}}]}}"));
        assertNotNull(token);
        assertEquals("t1", token.getId());
        assertEquals(2, token.getChallenge().getActions().length);
        assertEquals("left", token.getChallenge().getActions()[0].getParameters().getDirection());
        assertEquals(Action.TYPE.MOVE_HEAD_AND_BACK, token.getChallenge().getActions()[1].getType());
    }

    @Test
    public void tokenFromJwsRejectsAnUnknownDirection() {
        // The direction is matched case-sensitively: "Left" does not match "left", so the whole
        // token is rejected and null is returned.
        assertNull(Token.getTokenFromJWS(jws("{\"schema\":\"ngas\",\"id\":\"t2\",\"challenge\":{\"class\":\"sequential\","
                + "\"actions\":[{\"class\":\"move-head-and-back\",\"name\":\"a1\",\"parameters\":{\"direction\":\"Left\"}}]}}")));
    }

    @Test
    public void tokenFromJwsReadsAPayloadWhoseEncodingHasUrlSafeCharacters() {
        // The id "t5??" makes the payload's encoding hold a '_'.
        Token token = Token.getTokenFromJWS(jws("{\"schema\":\"ngas\",\"id\":\"t5??\",\"challenge\":{\"class\":\"sequential\","
                + "\"actions\":[{\"class\":\"move-head-and-back\",\"name\":\"a1\",\"parameters\":{\"direction\":\"left\"}}]}}"));
        // A decoder for the standard Base64 alphabet does not accept '_', so getting a token back
        // with the exact id shows that the payload is decoded with the URL-safe alphabet.
        assertNotNull(token);
        assertEquals("t5??", token.getId());
    }

    @Test
    public void moveHeadLeftAndBackIsAccomplished() {
        ChallengeScreen screen = attachedScreen();
        // The view is passed for the action's UI updates; the other tests pass null in its place
        // and still get statuses back.
        ImageView left = new ImageView(screen.requireContext());
        Action action = new Action("a1", Action.TYPE.MOVE_HEAD_AND_BACK, new Parameters(Parameters.DIRECTION.LEFT));
        action.setTimeoutSeconds(30);
        // A 30 s timeout and a threshold derived from 25 fps; per the comments below, six turned
        // frames reach the position and the return needs more than six centred frames, so calls
        // 1–5 and 7–12 give NOT_ACCOMPLISHED, call 6 gives RETURNING_TO_CENTER and call 13 gives
        // ACCOMPLISHED.
        action.setValidationActionThresholdFromCameraFPS(25);

        // Six frames turned left reach the position, then the action waits for the way back.
        for (int i = 0; i < 5; i++) {
            assertEquals(Action.AccomplishStatus.NOT_ACCOMPLISHED, action.checkFaceAction(screen, pose(30f, 0f), left, null, null, null));
        }
        assertEquals(Action.AccomplishStatus.RETURNING_TO_CENTER, action.checkFaceAction(screen, pose(30f, 0f), left, null, null, null));
        // Seven centred frames (threshold 6, strictly exceeded) bring the head back.
        for (int i = 0; i < 6; i++) {
            assertEquals(Action.AccomplishStatus.NOT_ACCOMPLISHED, action.checkFaceAction(screen, pose(0f, 0f), left, null, null, null));
        }
        assertEquals(Action.AccomplishStatus.ACCOMPLISHED, action.checkFaceAction(screen, pose(0f, 0f), left, null, null, null));
    }

    @Test
    public void turningTheOtherWayIsAWrongMovement() {
        ChallengeScreen screen = attachedScreen();
        Action action = new Action("a1", Action.TYPE.MOVE_HEAD_AND_BACK, new Parameters(Parameters.DIRECTION.LEFT));
        action.setTimeoutSeconds(30);
        action.setValidationActionThresholdFromCameraFPS(25);

        Action.AccomplishStatus status = null;
        // Ten frames turned right (negative yaw) against a left action; only the last status is
        // asserted, so earlier frames may return other statuses before WRONG_MOVEMENT is reached.
        for (int i = 0; i < 10; i++) {
            status = action.checkFaceAction(screen, pose(-30f, 0f), null, null, null, null);
        }
        assertEquals(Action.AccomplishStatus.WRONG_MOVEMENT, status);
    }

    @Test
    public void aTopActionReachedOnADeadZoneFrameReturnsFromTheTop() {
        ChallengeScreen screen = attachedScreen();
        Action action = new Action("a1", Action.TYPE.MOVE_HEAD_AND_BACK, new Parameters(Parameters.DIRECTION.TOP));
        action.setTimeoutSeconds(30);
        action.setValidationActionThresholdFromCameraFPS(25);

        for (int i = 0; i < 5; i++) {
            assertEquals(Action.AccomplishStatus.NOT_ACCOMPLISHED, action.checkFaceAction(screen, pose(0f, 20f), null, null, null, null));
        }
        // The sixth frame up is turned a little sideways (the dead zone): the return leg is still the one from the top.
        assertEquals(Action.AccomplishStatus.RETURNING_TO_CENTER, action.checkFaceAction(screen, pose(20f, 20f), null, null, null, null));
        // Staying up keeps the action unfinished; only the seven centred frames that follow (more
        // than the threshold of 6) complete it, which shows the return leg starts from the top and
        // not from the sideways frame.
        for (int i = 0; i < 10; i++) {
            assertEquals(Action.AccomplishStatus.NOT_ACCOMPLISHED, action.checkFaceAction(screen, pose(0f, 20f), null, null, null, null));
        }
        Action.AccomplishStatus status = null;
        for (int i = 0; i < 7; i++) {
            status = action.checkFaceAction(screen, pose(0f, 0f), null, null, null, null);
        }
        assertEquals(Action.AccomplishStatus.ACCOMPLISHED, status);
    }

    @Test
    public void aRetriedActionStartsWithoutTheErrorsOfItsFailedTry() {
        ChallengeScreen screen = attachedScreen();
        Action action = new Action("a1", Action.TYPE.MOVE_HEAD_AND_BACK, new Parameters(Parameters.DIRECTION.LEFT));
        action.setTimeoutSeconds(30);
        action.setValidationActionThresholdFromCameraFPS(25);
        for (int i = 0; i < 10; i++) action.checkFaceAction(screen, pose(-30f, 0f), null, null, null, null);

        // The ten wrong-way frames above leave the action in a failed state; after the reset, one
        // more wrong-way frame gives NOT_ACCOMPLISHED rather than WRONG_MOVEMENT.
        action.resetParameters();
        assertEquals(Action.AccomplishStatus.NOT_ACCOMPLISHED, action.checkFaceAction(screen, pose(-30f, 0f), null, null, null, null));
    }

    @Test
    public void tokenSurvivesAParcel() {
        Action first = new Action("a1", Action.TYPE.MOVE_HEAD_AND_BACK, new Parameters(Parameters.DIRECTION.BOTTOM));
        Action second = new Action("a2", Action.TYPE.MOVE_HEAD_AND_BACK, new Parameters(Parameters.DIRECTION.RIGHT));
        // The arguments are schema, id, two dates and the challenge; the second date (2000 ms) is
        // the one read back as getExpires below.
        Token token = new Token("ngas", "t3", new Date(1000L), new Date(2000L), new Challenge("sequential", new Action[] {first, second}));

        Parcel parcel = Parcel.obtain();
        token.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed because writing leaves the position at the end of the
        // data, where createFromParcel would find nothing to read.
        parcel.setDataPosition(0);
        Token read = Token.CREATOR.createFromParcel(parcel);
        // Recycling returns the parcel to the pool, so it happens only after the read; the read
        // token's fields are checked afterwards.
        parcel.recycle();

        assertEquals("t3", read.getId());
        assertEquals(new Date(2000L), read.getExpires());
        assertEquals("sequential", read.getChallenge().getType());
        assertEquals("a2", read.getChallenge().getActions()[1].getName());
        assertEquals(Parameters.DIRECTION.RIGHT, read.getChallenge().getActions()[1].getParameters().getDirection());
    }
}
