/*
 * Lists the stages of a video capture flow in declared order: frame-rate measurement, face search,
 * document display and recording, followed by camera release and error.
 */
package unnamed;

public enum VideoState {
   VIDEO_CALCULATING_FPS,
   VIDEO_SEARCHING_FACE,
   VIDEO_SHOW_DOCUMENT_NO_DETECTION,
   VIDEO_SHOW_OBVERSE,
   VIDEO_SHOW_REVERSE,
   VIDEO_RECORDED,
   VIDEO_CAMERA_RELEASE,
   VIDEO_ERROR;

   private VideoState() {
   }
}
