/*
 * Resets or drives the document check screen when run. Index 0 clicks the info button and ignores
 * any exception it raises. Any other index hides the loading bar, buttons, confirmation text and
 * image, clears the image, and disables the like and repeat buttons.
 */
package unnamed;

public final class ViewResetTask implements Runnable {
    public final int index;
    public final CheckDocumentFragment screen;

    public ViewResetTask(CheckDocumentFragment screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void run() {
        int i = this.index;
        CheckDocumentFragment fragment = this.screen;
        switch(i) {

            case 0: {
                try {
                    // Any exception from the click, including one thrown by the button's listener,
                    // is dropped silently.
                    fragment.infoButton.performClick();
                }
                catch (Exception e) {}
                return;

            }
            default: {
               // 4 is View.INVISIBLE, so the views are hidden but still take up their space in the
               // layout.
               int visibility = 4;
               fragment.loadingBar.setVisibility(visibility);
               fragment.likeButton.setVisibility(visibility);
               fragment.repeatButton.setVisibility(visibility);
               fragment.infoButton.setVisibility(visibility);
               // Passing a null bitmap clears the image shown before it is hidden.
               fragment.documentImage.setImageBitmap(null);
               fragment.likeButton.setEnabled(false);
               boolean enabled = false;
               fragment.repeatButton.setEnabled(enabled);
               fragment.confirmationTextView.setVisibility(visibility);
               fragment.documentImage.setVisibility(visibility);
               return;
            }

        }

    }
}
