/*
 * Fills a screen's fields from its configuration when the screen's view is created, choosing the
 * screen by the index given with it. The constructor stores the screen and an index, and
 * onViewCreated switches on that index. It casts the stored screen to the fragment type that case
 * expects, so the index must match the screen's real type or the cast throws ClassCastException.
 * Most cases copy config keys into fields inside one try, so the first failing read logs and skips
 * every later assignment. Some cases also read view-model state, register pending work, create
 * files, or build detectors.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.talbetro.vdvideoselfiecapture.model.VDVideoSelfieViewModel;
import com.zenratro.detect.obj.document.DefaultDocumentDetectorFactory;
import com.zenratro.detect.obj.face.DefaultFaceDetectorFactory;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdlibraryimageprocessing.CaptureType;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class ScreenStateUpdater extends BaseScreenStep {
    /**
     * Chooses the onViewCreated branch: 0 to 7 each handle one kind of screen, and any other value
     * does nothing.
     */
    public final int index;
    /**
     * Holds the fragment whose fields are filled. Each branch downcasts it to the type it needs.
     */
    public final ViewBase screen;

    public ScreenStateUpdater(ViewBase screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    /**
     * Copies the document tutorial's close-button, colour, GIF path and text settings into
     * DocumentTutorialFragment. The reads run in order inside one try, so if a key is missing or a
     * colour is invalid, every field after it keeps its previous value.
     */
    private final void loadTutorialConfig() {
        DocumentTutorialFragment screen = (DocumentTutorialFragment) this.screen;
        ConfigBundle config = screen.getConfig();
        try {
            String closeIconName = config.getString("closebuttonimage");
            screen.customCloseIconName = closeIconName;
            boolean showCloseButton = config.getBoolean("closebutton");
            screen.showCloseButton = showCloseButton;
            // The icon counts as custom unless the stored name is the "undefined" marker, compared
            // ignoring case, so "UNDEFINED" also turns the custom icon off.
            boolean useCustomCloseIcon = !config.getString("closebuttonimage").equalsIgnoreCase("undefined");
            screen.useCustomCloseIcon = useCustomCloseIcon;
            int backgroundColor = config.getColor("tutorialbackgroundcolor");
            screen.backgroundColor = backgroundColor;
            String secondaryGifPath = config.getString("tutorialalternativepath");
            screen.secondGifName = secondaryGifPath;
            String primaryGifPath = config.getString("tutorialgifpath");
            screen.firstGifName = primaryGifPath;
            int stepsColor = config.getColor("tutorialtextcolor");
            screen.stepsColor = stepsColor;
            int buttonBackgroundColor = config.getColor("tutorialcontinuebuttoncolor");
            screen.buttonBackgroundColor = buttonBackgroundColor;
            String continueText = config.getString("tutorialcontinuebuttontext");
            screen.continueText = continueText;
            int buttonTextColor = config.getColor("tutorialcontinuebuttontextcolor");
            screen.buttonTextColor = buttonTextColor;
            String stepsText = config.getString("tutorialtext");
            screen.stepsText = stepsText;
            String titleText = config.getString("tutorialtitle");
            screen.titleText = titleText;
            int titleColor = config.getColor("tutorialtitlecolor");
            screen.titleColor = titleColor;
        } catch (InvalidColorException | ConfigException2 e) {
            Logger2.logError("m0", e);
        }

    }
    /**
     * Loads the document check screen's texts, colours, icon names and button-width divisor into
     * CheckDocumentFragment. Afterwards it copies two quality flags from the document
     * classification view model.
     */
    private final void loadDocumentConfig() {
        CheckDocumentFragment screen = (CheckDocumentFragment) this.screen;
        ConfigBundle config = screen.getConfig();
        try {
            String subtitleText = config.getString("badqualitypictureinfo");
            screen.subtitleText = subtitleText;
            String headerText = config.getString("capturebrightsdetectioninfotext");
            screen.headerText = headerText;
            String confirmationText = config.getString("checkdocumenttext");
            screen.confirmationText = confirmationText;
            int confirmationTextColor = config.getColor("checkdocumenttextcolor");
            screen.confirmationTextColor = confirmationTextColor;
            int likeButtonBackgroundColor = config.getColor("continuebuttonbackgroundcolor");
            screen.likeButtonBackgroundColor = likeButtonBackgroundColor;
            String likeIconName = config.getString("continuebuttonicon");
            screen.likeIconName = likeIconName;
            String likeText = config.getString("continuebuttontext");
            screen.likeText = likeText;
            int likeButtonTextColor = config.getColor("continuebuttontextcolor");
            screen.likeButtonTextColor = likeButtonTextColor;
            // Unlike the tutorial screen, this check is case-sensitive, so only the exact
            // lowercase "undefined" means there is no icon. The same holds for the repeat and info
            // icons below.
            boolean hasLikeIcon = !config.getString("continuebuttonicon").equals("undefined");
            screen.hasLikeIcon = hasLikeIcon;
            boolean hasRepeatIcon = !config.getString("repeatbuttonicon").equals("undefined");
            screen.hasRepeatIcon = hasRepeatIcon;
            int tintColor = config.getColor("popupvalidationbackgroundcolor");
            screen.tintColor = tintColor;
            String footerText = config.getString("popupvalidationtextcolor");
            screen.footerText = footerText;
            int repeatButtonBackgroundColor = config.getColor("repeatbuttonbackgroundcolor");
            screen.repeatButtonBackgroundColor = repeatButtonBackgroundColor;
            String repeatIconName = config.getString("repeatbuttonicon");
            screen.repeatIconName = repeatIconName;
            String repeatText = config.getString("repeatbuttontext");
            screen.repeatText = repeatText;
            int repeatButtonTextColor = config.getColor("repeatbuttontextcolor");
            screen.repeatButtonTextColor = repeatButtonTextColor;
            String hintText = config.getString("userinfo");
            screen.hintText = hintText;
            // A float from config is stored in cornerRatio. No range check is made here, so any
            // value the config holds reaches the screen.
            float cornerRatio = config.getFloat("validatedocumentbuttonswidthdivisor");
            screen.cornerRatio = cornerRatio;
            int fullScreenBackgroundColor = config.getColor("validationbackgroundcolor");
            screen.fullScreenBackgroundColor = fullScreenBackgroundColor;
            String infoIconName = config.getString("informationbuttonicon");
            screen.infoIconName = infoIconName;
            boolean hasInfoIcon = !config.getString("informationbuttonicon").equals("undefined");
            screen.hasInfoIcon = hasInfoIcon;
        } catch (InvalidColorException | ConfigException2 e) {
               Logger2.logError("y", e);
        }
        // These view-model reads sit outside the try, so they run even when a config read failed.
        // isBlurry goes into isLoading and getHasBrights into isConfigured.
        boolean blurry = ((DocumentClassificationViewModel) screen.viewModel).isBlurry();
        screen.isLoading = blurry;
        boolean hasBrights = ((DocumentClassificationViewModel) screen.viewModel).getHasBrights();
        screen.isConfigured = hasBrights;
    }
    /**
     * Loads the photo selfie check screen's colours, texts and icon settings. The config is cast
     * to VDPhotoSelfieConfiguration because the alive-mode queries used below exist only on that
     * type.
     */
    private final void loadSelfieCheckConfig() {
        SelfiePreviewFragment screen = (SelfiePreviewFragment) this.screen;
        VDPhotoSelfieConfiguration config = (VDPhotoSelfieConfiguration) screen.getConfig();
        try {
            int backgroundColor = config.getColor("checkselfiebackgroundcolor");
            screen.backgroundColor = backgroundColor;
            String checkText = config.getString("checkselfietext");
            screen.checkText = checkText;
            int checkTextColor = config.getColor("checkselfietextcolor");
            screen.checkTextColor = checkTextColor;
            int positiveBackground = config.getColor("continuebuttonbackgroundcolor");
            screen.positiveBackground = positiveBackground;
            String positiveIconName = config.getString("continuebuttonicon");
            screen.positiveIconName = positiveIconName;
            String positiveText = config.getString("continuebuttontext");
            screen.positiveText = positiveText;
            int positiveTextColor = config.getColor("continuebuttontextcolor");
            screen.positiveTextColor = positiveTextColor;
            // "continuebuttonicon" is read a second time here, and "repeatbuttonicon" on the next
            // line before its own field is set. An icon is present when its name differs from the
            // exact string "undefined".
            boolean hasPositiveIcon = !config.getString("continuebuttonicon").equals("undefined");
            screen.hasPositiveIcon = hasPositiveIcon;
            boolean hasNegativeIcon = !config.getString("repeatbuttonicon").equals("undefined");
            screen.hasNegativeIcon = hasNegativeIcon;
            int popupBackground = config.getColor("popupvalidationbackgroundcolor");
            screen.popupBackground = popupBackground;
            String textColor = config.getString("popupvalidationtextcolor");
            screen.textColor = textColor;
            int negativeBackground = config.getColor("repeatbuttonbackgroundcolor");
            screen.negativeBackground = negativeBackground;
            String negativeIconName = config.getString("repeatbuttonicon");
            screen.negativeIconName = negativeIconName;
            String negativeText = config.getString("repeatbuttontext");
            screen.negativeText = negativeText;
            int negativeTextColor = config.getColor("repeatbuttontextcolor");
            screen.negativeTextColor = negativeTextColor;
            String helpBody = config.getString("userinfo");
            screen.helpBody = helpBody;
            // The frame path is used when either selfie-alive mode is on. For example, alive false
            // and alive-pro true gives true.
            boolean selfieAlive = config.isSelfieAlive() || config.isSelfieAlivePro();
            screen.useFramePath = selfieAlive;
            // Both the normal path and the catch path end the method. The explicit return only
            // skips the logging line.
            return;
        } catch(ConfigException2 | InvalidColorException e) {
            Logger2.logError("com.talbetro.vdphotoselfiecapture.u1", e);
        }
        return;
    }
    /**
     * Loads the selfie tutorial's slide titles, descriptions, colours and close-button options,
     * then sets the landscape flag from the view model.
     */
    private final void loadSelfieTutorialConfig() {
        SelfieTutorialFragment screen = (SelfieTutorialFragment) this.screen;
        ConfigBundle config = screen.getConfig();
        try {
            String closeButtonDrawableName = config.getString("closebuttonimage");
            screen.closeButtonDrawableName = closeButtonDrawableName;
            // The close button is read as a string and shown only for "YES" in any case. A value
            // such as "true" gives false here.
            boolean showCloseButton = config.getString("closebutton").equalsIgnoreCase("YES");
            screen.showCloseButton = showCloseButton;
            boolean closeButtonFromResource = !config.getString("closebuttonimage").equals("undefined");
            screen.closeButtonFromResource = closeButtonFromResource;
            int backgroundColor = config.getColor("selfietutorialbackgroundcolor");
            screen.backgroundColor = backgroundColor;
            int continueTextColor = config.getColor("selfietutorialcontinuebuttontextcolor");
            screen.continueTextColor = continueTextColor;
            String continueButtonText = config.getString("selfietutorialcontinuebuttontext");
            screen.continueButtonText = continueButtonText;
            String tutorial1Title = config.getString("selfietutorialstep1title");
            screen.tutorial1Title = tutorial1Title;
            String tutorial2Title = config.getString("selfietutorialstep2title");
            screen.tutorial2Title = tutorial2Title;
            String tutorial3NgasTitle = config.getString("selfiengastutorialstep3title");
            screen.tutorial3NgasTitle = tutorial3NgasTitle;
            String tutorial3SmileTitle = config.getString("selfiesmiletutorialstep3title");
            screen.tutorial3SmileTitle = tutorial3SmileTitle;
            String tutorial1Description = config.getString("selfietutorialdescription1");
            screen.tutorial1Description = tutorial1Description;
            String tutorial2Description = config.getString("selfietutorialdescription2");
            screen.tutorial2Description = tutorial2Description;
            String tutorial3NgasDescription = config.getString("selfiengastutorialdescription3");
            screen.tutorial3NgasDescription = tutorial3NgasDescription;
            String tutorial3SmileDescription = config.getString("selfiesmiletutorialdescription3");
            screen.tutorial3SmileDescription = tutorial3SmileDescription;
            String titleText = config.getString("selfietutorialgeneraltitle");
            screen.titleText = titleText;
            int titleColor = config.getColor("selfietutorialgeneraltitlecolor");
            screen.titleColor = titleColor;
            boolean showLogo = config.getBoolean("veridaslogoshow");
            screen.showLogo = showLogo;
            int selectedPointColor = config.getColor("selfietutorialcurrentpointcolor");
            screen.selectedPointColor = selectedPointColor;
            int gradientStartColor = config.getColor("selfietutorialcontinuebuttonfirstgradientcolor");
            screen.gradientStartColor = gradientStartColor;
            int gradientEndColor = config.getColor("selfietutorialcontinuebuttonsecondgradientcolor");
            screen.gradientEndColor = gradientEndColor;
            boolean livePhoto = config.getBoolean("livephoto");
            // The smile slide depends only on livephoto, and the NGAS slide also needs a non-empty
            // JWS token. For example, livephoto true with token "" shows the smile slide only, and
            // livephoto false hides both.
            screen.hasSmileSlide = livePhoto;
            screen.hasNgasSlide = livePhoto && !config.getString("jwstoken").isEmpty();
        } catch(InvalidColorException | ConfigException2 e){
            Logger2.logError("m1", e);
        }
        // This runs outside the try, so orientation is set even when a config read failed.
        ScreenOrientation orientation = ((VDPhotoSelfieViewModel) screen.viewModel).getDisplayOrientation();
        screen.isLandscape = orientation == ScreenOrientation.LANDSCAPE;
        return;
    }
    /**
     * Prepares the selfie capture screen in five steps. It reads a long list of config values,
     * creates an empty challenge video file, and queues the frame buffer pool. It then sets
     * orientation and the front-camera flag, and finally parses the challenge token.
     */
    private final void loadVideoSelfieConfig() {
        SelfieCaptureFragment screen = (SelfieCaptureFragment) this.screen;
        // One tag is used for logging in both catch blocks of this method.
        String tag = SelfieCaptureFragment.TAG;
        VDPhotoSelfieConfiguration config = (VDPhotoSelfieConfiguration) screen.getConfig();
        try {
            String alertStyle = config.getString("alertstyle");
            screen.challengeDialogTitle = alertStyle;
            String bringCloserText = config.getString("bringcloserfacetext");
            screen.bringCloserText = bringCloserText;
            String centerFaceText = config.getString("centerfacetext");
            screen.positionText = centerFaceText;
            String closeButtonImage = config.getString("closebuttonimage");
            screen.closeButtonImage = closeButtonImage;
            int desiredWidth = config.getInteger("desiredWidth");
            screen.desiredWidth = desiredWidth;
            int faceNotCenteredColor = config.getColor("facedetectednotcenteredcolor");
            screen.faceOvalColor = faceNotCenteredColor;
            int faceOkColor = config.getColor("facedetectedokcolor");
            screen.faceOvalDetectedColor = faceOkColor;
            String faceTightness = config.getString("facetightness");
            screen.tightnessLevel = faceTightness;
            boolean hasCloseButton = config.getBoolean("closebutton");
            screen.closeButtonEnabled = hasCloseButton;
            boolean hasCloseButtonIcon = !config.getString("closebuttonimage").equals("undefined");
            screen.hasCloseButtonIcon = hasCloseButtonIcon;
            boolean fixedOval = config.getBoolean("fixedoval");
            screen.fixedOval = fixedOval;
            boolean livePhoto = config.getBoolean("livephoto");
            screen.smileChallengeEnabled = livePhoto;
            boolean orientationOpacity = config.getBoolean("orientationopacity");
            screen.orientationOpacity = orientationOpacity;
            boolean smileTimeout = config.getBoolean("smiletimeout");
            screen.smileTimeout = smileTimeout;
            String infoAlert = config.getString("infoalert");
            screen.alertMessage = infoAlert;
            String infoAlertTitle = config.getString("infoalerttitle");
            screen.alertTitle = infoAlertTitle;
            int informativeTextBackgroundColor = config.getColor("informativetextbackgroundcolor");
            screen.headerBackgroundColor = informativeTextBackgroundColor;
            int informativeTextColor = config.getColor("informativetextcolor");
            screen.instructionTextColor = informativeTextColor;
            // The facing value is used straight away, so a missing key throws before
            // useFrontCamera is set.
            String facing = config.getString("facing");

            // The front camera is used unless facing equals "back" ignoring case. For example,
            // "BACK" gives false, and "front" or any other text gives true.
            screen.useFrontCamera = !facing.equalsIgnoreCase("back");
            boolean faceShapeOval = config.getBoolean("faceshapeoval");
            screen.faceShapeOval = faceShapeOval;
            String qualityLevel = config.getString("qualitylevel");
            // Only "medium" in any case sets medium quality. Every other quality level leaves it
            // false.
            screen.isMediumQuality = qualityLevel.equalsIgnoreCase("medium");
            boolean mobileOval = config.getBoolean("mobileoval");
            screen.mobileOval = mobileOval;
            // Reads challengeDialogTitle, which was assigned from "alertstyle" at the start of
            // this try, so this line must stay after that assignment. "White" in any case gives
            // false.
            screen.isNotWhiteAlert = !screen.challengeDialogTitle.equalsIgnoreCase("white");
            boolean smartSelfie = config.getBoolean("smartselfie");
            screen.smartSelfie = smartSelfie;
            String jwsToken = config.getString("jwstoken");
            screen.jwsToken = jwsToken;
            int mobileOvalColor = config.getColor("mobileovalcolor");
            screen.mobileOvalColor = mobileOvalColor;
            int orientationBackgroundColor = config.getColor("orientationbackgroundcolor");
            screen.orientationBackgroundColor = orientationBackgroundColor;
            int backgroundColor = config.getColor("backgroundcolor");
            screen.backgroundColor = backgroundColor;
            String permissionRefused = config.getString("permissionrefused");
            screen.dialogMessage = permissionRefused;
            String permissionRefusedTitle = config.getString("permissionrefusedtitle");
            screen.dialogTitle = permissionRefusedTitle;
            String positiveButtonText = config.getString("positivebuttontext");
            screen.negativeButtonText = positiveButtonText;
            int selfieAliveArrowColor = config.getColor("selfiealivearrowcolor");
            screen.arrowColor = selfieAliveArrowColor;
            boolean infoAlertShow = config.getBoolean("infoalertshow");
            screen.useDialogTheme = infoAlertShow;
            boolean showSelfie = config.getBoolean("showselfie");
            screen.showSelfie = showSelfie;
            boolean selfieAliveShowArrows = config.getBoolean("selfiealiveshowarrows");
            screen.showArrows = selfieAliveShowArrows;
            boolean selfieAliveShowGif = config.getBoolean("selfiealiveshowgif");
            screen.selfieAliveShowGif = selfieAliveShowGif;
            String smileRequestMoreSerious = config.getString("smilerequestmoreserious");
            screen.seriousMoreText = smileRequestMoreSerious;
            String smileRequestMoreSmile = config.getString("smilerequestmoresmile");
            screen.smileMoreText = smileRequestMoreSmile;
            String smileRequestSerious = config.getString("smilerequestserious");
            screen.seriousText = smileRequestSerious;
            config.getString("smilerequestseriousimage");
            String smileRequestSmile = config.getString("smilerequestsmile");
            screen.smileText = smileRequestSmile;
            config.getString("smilerequestsmileimage");
            long smileTimeoutSeconds = config.getLong("smiletimeoutseconds");
            // Seconds become milliseconds in long arithmetic. For example, smiletimeoutseconds 5
            // gives 5000 as the maximum smile duration.
            screen.maxSmileDurationMillis = smileTimeoutSeconds * 1000;
            long smileWarningSeconds = config.getLong("smilewarningseconds");
            // The warning seconds become the minimum smile duration in milliseconds. For example,
            // 2 gives 2000.
            screen.minSmileDurationMillis = smileWarningSeconds * 1000;
            int circleTintColor = config.getColor("tickcirclecolor");
            screen.circleTintColor = circleTintColor;
            int tickTintColor = config.getColor("tickcolor");
            screen.tickTintColor = tickTintColor;
            config.getString("videoquality");
            boolean allowChallengeRetry = config.getBoolean("allowchallengeretry");
            screen.retryAllowed = allowChallengeRetry;
            String searchingFaceInstruction = config.getString("searchingfacestepinstruction");
            screen.analysisStatus = searchingFaceInstruction;
            boolean tickShow = config.getBoolean("tickshow");
            screen.tickShow = tickShow;
            int ngasFirstMovementTimeout = config.getInteger("ngasfirstmovementtimeout");
            screen.ngasFirstMovementTimeout = ngasFirstMovementTimeout;
            int ngasTimeout = config.getInteger("ngastimeout");
            screen.ngasTimeout = ngasTimeout;
            boolean finalTutorialAlertShow = config.getBoolean("finaltutorialalertshow");
            screen.showTutorial = finalTutorialAlertShow;
            String deviceIncorrectPosition = config.getString("deviceincorrectposition");
            screen.orientationText = deviceIncorrectPosition;
            boolean zenratroLogoShow = config.getBoolean("veridaslogoshow");
            screen.showLogo = zenratroLogoShow;
            // Liveness is enabled for either alive mode, while isSelfieAlivePro records only the
            // pro mode.
            screen.livenessEnabled = config.isSelfieAlive() || config.isSelfieAlivePro();
            boolean selfieAlivePro = config.isSelfieAlivePro();
            screen.isSelfieAlivePro = selfieAlivePro;
            boolean mustSaveToLocal = config.mustSaveToLocal();
            screen.mustSaveToLocal = mustSaveToLocal;
        } catch(ConfigException2 | InvalidColorException e){
            Logger2.logError(tag, e);
        }
        try {
            // Saves an empty byte array under the name "challenge", using the given file-name
            // format, and passes the returned path to the view model. requireContext throws
            // IllegalStateException when the fragment is not attached, which is why that exception
            // is caught here.
            String challengeVideoPath = FileUtils.saveToFile(screen.requireContext(), new byte[0], "challenge", "%s%s%s.mp4");
            ((VDPhotoSelfieViewModel) screen.viewModel).setChallengeVideoPath(challengeVideoPath);
            // Makes sure a file exists at the stored path. If the file already exists,
            // createNewFile returns false and no exception is thrown.
            new File(challengeVideoPath).createNewFile();
        } catch(IOException | IllegalStateException e){
            Logger2.logError(tag, e);
        }
        // This runs even when config loading failed, so the frame buffer pool is always queued on
        // this screen.
        screen.pendingRequests.add(screen.frameBufferPool);
        ScreenOrientation orientation = ((VDPhotoSelfieViewModel) screen.viewModel).getDisplayOrientation();
        screen.isLandscape = orientation == ScreenOrientation.LANDSCAPE;
        // The face rectangle is turned off only for the back camera. With the front camera,
        // showFaceRect keeps whatever value it already had.
        if (!screen.useFrontCamera) {
            screen.showFaceRect = false;
        }
        // The token comes from the "jwstoken" read above. If a read before it failed, the field
        // still holds its earlier value when it is parsed.
        screen.parseChallengeToken(screen.jwsToken);
        return;
    }

    /**
     * Dispatches on the stored index rather than on the view or bundle arguments. Each case either
     * calls a loader or does its work inline.
     */
    @Override
    public final void onViewCreated(ViewBase view, Bundle bundle) {
        int i = this.index;
        switch(i) {
           case 0:
              this.loadTutorialConfig();
              return ;
           case 1: {
              // No config is read for document capture. The case only registers the close-button
              // controller as a pending callback and the stabilizer task as a pending request.
              DocumentCaptureFragment screen = (DocumentCaptureFragment) this.screen;
              CloseButtonController closeItem = screen.closeButtonController;
              screen.pendingCallbacks.add(closeItem);
              FrameStabilizer frameStabilizer = screen.standaloneTask;
              screen.pendingRequests.add(frameStabilizer);
              return ;
           }
            case 2:
              this.loadDocumentConfig();
              return ;
            case 3:
              this.loadSelfieTutorialConfig();
              return ;
            case 4:
              this.loadSelfieCheckConfig();
              return ;
            case 5:
              this.loadVideoSelfieConfig();
              return ;
            // Loads the video tutorial's texts, colours, GIF paths and close-button options. This
            // catch also covers ConfigTypeException, which can come from the orientation read.
            case 6: {
              VideoTutorialFragment screen3 = (VideoTutorialFragment) this.screen;
              ConfigBundle config = screen3.getConfig();
              try {
                 String closeButtonIconName = config.getString("closebuttonimage");
                 screen3.closeButtonIconName = closeButtonIconName;
                 int backgroundColor = config.getColor("tutorialbackgroundcolor");
                 screen3.backgroundColor = backgroundColor;
                 String titleText = config.getString("tutorialtitle");
                 screen3.titleText = titleText;
                 int titleTextColor = config.getColor("tutorialtitlecolor");
                 screen3.titleTextColor = titleTextColor;
                 String gifUrl = config.getString("tutorialgifpath");
                 screen3.gifUrl = gifUrl;
                 String gifUrlAlternate = config.getString("tutorialalternativepath");
                 screen3.gifUrlAlternate = gifUrlAlternate;
                 // The passport text and the default steps text are kept apart, so the screen can
                 // choose between them.
                 String passportText = config.getString("tutorialpassporttext");
                 screen3.stepsTextForDocument = passportText;
                 String stepsText = config.getString("tutorialtext");
                 screen3.stepsTextDefault = stepsText;
                 int stepsTextColor = config.getColor("tutorialtextcolor");
                 screen3.stepsTextColor = stepsTextColor;
                 String continueButtonText = config.getString("tutorialcontinuebuttontext");
                 screen3.continueButtonText = continueButtonText;
                 int buttonBackgroundColor = config.getColor("tutorialcontinuebuttoncolor");
                 screen3.buttonBackgroundColor = buttonBackgroundColor;
                 int buttonTextColor = config.getColor("tutorialcontinuebuttontextcolor");
                 screen3.buttonTextColor = buttonTextColor;
                 String closeButtonImage = config.getString("closebuttonimage");
                 boolean useCustomCloseIcon = !closeButtonImage.equals("undefined");
                 screen3.useCustomCloseIcon = useCustomCloseIcon;
                 boolean showCloseButton = config.getBoolean("closebutton");
                 screen3.showCloseButton = showCloseButton;
                 // Unlike the selfie screens, orientation here is read from the
                 // "screenorientation" config key, not from the view model.
                 ScreenOrientation orientation = config.getDisplayOrientation("screenorientation");
                 screen3.isLandscape = orientation == ScreenOrientation.LANDSCAPE;
                 return ;

              } catch (ConfigException2 | ConfigTypeException | InvalidColorException e) {
                 Logger2.logError("u1", e);
                 return ;
              }
            }
            // Loads the video selfie screen's config and display timings, then sets up its video
            // path and three detectors. The detector setup runs even when the config try fails
            // part-way.
            case 7: {
        VideoSelfieFragment screen2 = (VideoSelfieFragment) this.screen;
        ConfigBundle config = screen2.getConfig();
        try {
           float capturedAlpha = config.getFloat("capturedbackgroundalpha");
           screen2.contentAlpha = capturedAlpha;
           String capturedLabelIcon = config.getString("capturedlabelicon");
           screen2.helpDrawableName = capturedLabelIcon;
           String capturedLabelPosition = config.getString("capturedlabelposition");
           screen2.textAlignment = capturedLabelPosition;
           String capturedLabelText = config.getString("capturedlabeltext");
           screen2.capturedText = capturedLabelText;
           String closeButtonImage = config.getString("closebuttonimage");
           screen2.closeButtonImage = closeButtonImage;
           int labelBackgroundColor = config.getColor("documentlabeltextbackgroundcolor");
           screen2.labelBackgroundColor = labelBackgroundColor;
           int rectangleColor = config.getColor("documentmobileovalcolor");
           screen2.rectangleColor = rectangleColor;
           String obverseLabelText = config.getString("documentobverselabeltext");
           screen2.obverseLabelText = obverseLabelText;
           screen2.reverseLabelText = config.getString("documentreverselabeltext");
           screen2.tickColor = config.getColor("tickcolor");
           screen2.circleColor = config.getColor("tickcirclecolor");
           screen2.ovalColor = config.getColor("facemobileovalcolor");
           screen2.dialogMessageDefault = config.getString("facenotfounderror");
           screen2.dialogTitleDefault = config.getString("facenotfounderrortitle");
           screen2.dialogMessageWhenRetry = config.getString("finalerror");
           screen2.dialogTitleWhenRetry = config.getString("finalerrortitle");
           screen2.viewfinderGravity = config.getString("fixedrectangleposition");
           // The document rectangle is used when the captured label icon is not "undefined",
           // compared ignoring case.
           boolean hasCapturedLabelIcon = !config.getString("capturedlabelicon").equalsIgnoreCase("undefined");
           screen2.useDocumentRect = hasCapturedLabelIcon;
           screen2.showCloseButton = config.getBoolean("closebutton");
           screen2.showRectangle = config.getBoolean("documentmobileoval");
           screen2.showFaceOval = config.getBoolean("facemobileoval");
           screen2.fixedOval = config.getBoolean("fixedoval");
           screen2.documentFixed = config.getBoolean("fixedrectangle");
           screen2.hasMetadata = config.getBoolean("metadatatoken");
           screen2.hasOverlayText = config.getBoolean("metadatadate");
           screen2.faceShapeOval = config.getBoolean("faceshapeoval");
           config.getString("imagequality");
           screen2.infoAlert = config.getString("infoalert");
           screen2.infoAlertAuthenticateMode = config.getString("infoalertauthenticatemode");
           screen2.infoAlertPass = config.getString("infoalertpass");
           screen2.infoAlertTitle = config.getString("infoalerttitle");
           screen2.infoAlertTitleAuthenticateMode = config.getString("infoalerttitleauthenticatemode");
           screen2.infoAlertTitlePass = config.getString("infoalerttitlepass");
           screen2.neutralColor = config.getColor("videoinformativelabelbackgroundcolor");
           screen2.borderColor = config.getColor("videoinformativelabelbordercolor");
           screen2.obverseColor = config.getColor("videoinformativelabelobversebackgroundcolor");
           screen2.reverseColor = config.getColor("videoinformativelabelreversebackgroundcolor");
           // Lifetype is matched ignoring case. A value that is neither "authentication" nor
           // "onboarding" leaves both flags false.
           boolean isAuthenticationLife = config.getString("lifetype").equalsIgnoreCase("authentication");
           screen2.isAuthenticationLife = isAuthenticationLife;
           String alertStyle = config.getString("alertstyle");
           screen2.dialogTheme = alertStyle;
           // Dialogs are full-screen unless the alert style is "white" in any case.
           screen2.fullScreenDialog = !(alertStyle.equalsIgnoreCase("white"));
           boolean isOnboardingLife = config.getString("lifetype").equalsIgnoreCase("onboarding");
           screen2.isOnboardingLife = isOnboardingLife;
           int labelColor = config.getColor("documentlabeltextbackgroundcolor");
           screen2.labelColor = labelColor;
           String obverseNotFoundError = config.getString("obversenotfounderror");
           screen2.dialogMessageSecondary = obverseNotFoundError;
           screen2.dialogTitleAlt = config.getString("obversenotfounderrortitle");
           screen2.dialogMessage = config.getString("permissionrefused");
           screen2.dialogTitleShort = config.getString("permissionrefusedtitle");
           screen2.cancelText = config.getString("positivebuttontitle");
           screen2.hasCountdownTimer = config.getBoolean("reversedetection");
           screen2.retryText = config.getString("reversenotfounderror");
           screen2.successText = config.getString("reversenotfounderrortitle");
           String closeButtonImageName = config.getString("closebuttonimage");
           boolean hasCloseButtonImage = !closeButtonImageName.equalsIgnoreCase("undefined");
           screen2.hasCloseButtonImage = hasCloseButtonImage;
           screen2.infoAlertShow = config.getBoolean("infoalertshow");
           screen2.showIntro = config.getBoolean("videoinformativelabel");
           screen2.captureMetadataText = config.getString("token");
           screen2.startColor = config.getColor("videoflashingcolor");
           screen2.gravityTop = config.getString("videoinformativelabelposition");
           screen2.helpText = config.getString("videoinformativetext1");
           screen2.helpIconName = config.getString("videoinformativetext2");
           screen2.textGravity = config.getString("videoinformativetext2pass");
           screen2.instructionText = config.getString("videoinformativetext3");
           // Display seconds are converted to int milliseconds and raised to a 4000 ms floor. For
           // example, 2 seconds gives 2000, which becomes 4000, while 6 seconds stays 6000.
           int obverseSeconds = config.getInteger("secondsshowingobverse");
           int obverseMillis = obverseSeconds * 1000;
           // both document sides are shown for at least four seconds
           int minDisplayMillis = 4000;
           int obverseDisplayMillis = obverseMillis < minDisplayMillis ? minDisplayMillis : obverseMillis;
           screen2.obverseDisplayMillis = obverseDisplayMillis;
           int reverseSeconds = config.getInteger("secondsshowingreverse");
           int reverseMillis = reverseSeconds * 1000;
           int reverseDisplayMillis = reverseMillis < minDisplayMillis ? minDisplayMillis : reverseMillis;
           screen2.reverseDisplayMillis = reverseDisplayMillis;
           // The not-found, face and timeout durations are converted the same way but have no
           // minimum.
           int obverseNotFoundSeconds = config.getInteger("secondsobversenotfounderror");
           int obverseNotFoundMillis = obverseNotFoundSeconds * 1000;
           screen2.obverseNotFoundMillis = obverseNotFoundMillis;
           screen2.reverseNotFoundMillis = config.getInteger("secondsreversenotfounderror") * 1000;
           screen2.faceShowMillis = config.getInteger("secondsshowingface") * 1000;
           // The value stored here is in milliseconds. For example, 30 seconds gives 30000.
           screen2.countdownSeconds = config.getInteger("secondsvideotimeout") * 1000;

        } catch (InvalidColorException | ConfigException2 e) {
           Logger2.logError("i1", e);
        }
        // The detectors are built with the application context rather than the fragment's context.
        Context context = screen2.requireContext().getApplicationContext();
        FrameStabilizer frameStabilizer = screen2.sizeHelper;
        screen2.pendingRequests.add(frameStabilizer);
        ScreenOrientation orientation = ((VDVideoSelfieViewModel) screen2.viewModel).getDisplayOrientation();
        screen2.isCountdownVisible = orientation == ScreenOrientation.LANDSCAPE;
        // The recording flag starts from the view model's smart-video setting.
        screen2.isRecordingFlag.set(((VDVideoSelfieViewModel) screen2.viewModel).getSmartVideo());
        // The video is written to a fixed file name in the app's private files directory.
        screen2.videoPath = screen2.requireContext().getFilesDir()+"/DNSelfieRemovable.mp4";
        IBlockingResourcesDatabase database = screen2.getResourcesDatabase();
        // The face-detector factory creates a video face detector, which is stored in
        // obverseDetector and initialised at once.
        DefaultFaceDetectorFactory faceDetectorFactory = new DefaultFaceDetectorFactory(context, database);
        screen2.obverseDetector = faceDetectorFactory.createVideoFaceDetector(context);
        screen2.obverseDetector.initialize();
        String documentType = ((VDVideoSelfieViewModel) screen2.viewModel).getDocumentType();
        VideoSelfieFragment.objectIdentifier = documentType;
        // Each document detector factory gets a one-element list holding the view model's document
        // type. The same type is also stored in the static objectIdentifier.
        String[] documentTypeArray = new String[]{documentType};
        List documentTypes = Arrays.asList(documentTypeArray);
        CaptureType captureType = CaptureType.VIDEO;
        DocumentFaceType faceType = DocumentFaceType.OBVERSE;

        IBlockingResourcesDatabase obverseDatabase = screen2.getResourcesDatabase();
        ErrorReporter resourcesHelper;
        // the helper is created lazily under the fragment's lock
        synchronized (screen2){
            if(screen2.resourcesHelper == null) {
                screen2.resourcesHelper = new ErrorReporter();
            }
            resourcesHelper = screen2.resourcesHelper;
        }

        // The obverse-face document detector built here is stored in reverseDetector and
        // initialised before the next factory is made.
        DefaultDocumentDetectorFactory defaultDocumentDetectorFactory = new DefaultDocumentDetectorFactory(captureType,faceType,obverseDatabase,resourcesHelper,documentTypes);
        screen2.reverseDetector = defaultDocumentDetectorFactory.createVideoDocumentDetector(context);


        screen2.reverseDetector.initialize();

        DocumentFaceType back = DocumentFaceType.REVERSE;
        // A second factory for the reverse face gets the resources database and helper from the
        // fragment's getters. Its detector goes into faceDetector.
        DefaultDocumentDetectorFactory defaultDocumentDetectorFactory2 = new DefaultDocumentDetectorFactory(captureType,back,screen2.getResourcesDatabase(),screen2.getResourcesHelper(),documentTypes);
        screen2.faceDetector = defaultDocumentDetectorFactory2.createVideoDocumentDetector(context);

        screen2.faceDetector.initialize();
            }
            // Case 7 has no return, so it falls through to here. That is harmless, because default
            // only returns.
            default:
              return ;
        }

    }
}
