/*
 * Fragment that shows one bitmap inside a zoomable layout with a close button. It takes a summary
 * table view model alongside the bitmap. createBinding inflates the layout and binds its three
 * required child views by hand, failing fast when any of them is absent. setupViews then places
 * the bitmap and wires the close click.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.otaliastudios.zoom.ZoomLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentImageFragment extends ViewBindingFragment {
   public static final int STABLE;
   public final Bitmap bitmap;
   public final SummaryTableViewModel summaryTableViewModel;

   static {
      STABLE = 0;
   }

   public DocumentImageFragment(Bitmap bitmap, SummaryTableViewModel summaryTableViewModel) {
      super();
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Intrinsics.checkNotNullParameter(summaryTableViewModel, "summaryTableViewModel");
      this.bitmap = bitmap;
      this.summaryTableViewModel = summaryTableViewModel;
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflated without a parent and not attached, so container layout params are not applied
      // here.
      View view = this.getLayoutInflater().inflate(com.zenratro.vdappsaas.R.layout.fragment_zoom_document, null, false);
      // missingId is moved forward before each lookup, so a failure reports the first missing
      // view. Example: with the zoom container present but iv_close absent, the message names
      // iv_close.
      int missingId = com.zenratro.vdappsaas.R.id.container_iv_document;
      // The zoom container is only checked for presence and is not kept in the binding.
      if ((ZoomLayout) ViewBindingUtil.findChildViewById(view, com.zenratro.vdappsaas.R.id.container_iv_document) != null) {
         missingId = com.zenratro.vdappsaas.R.id.iv_close;
         ImageView ivClose = (ImageView)ViewBindingUtil.findChildViewById(view, com.zenratro.vdappsaas.R.id.iv_close);
         if (ivClose != null) {
            missingId = com.zenratro.vdappsaas.R.id.iv_document;
            ShapeableImageView ivDocument = (ShapeableImageView)ViewBindingUtil.findChildViewById(view, com.zenratro.vdappsaas.R.id.iv_document);
            if (ivDocument != null) {
               // The layout root must be a ConstraintLayout or this cast throws
               // ClassCastException.
               return new FragmentZoomDocumentBinding((ConstraintLayout) view, ivClose, ivDocument);
            }
         }
      }

      // Reached only when a lookup returned null; the exception carries the resource name of that
      // id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * No data to observe; the bitmap arrives through the constructor.
    */
   @Override
   public final void observeData() {
   }

   @Override
   public final void setupListeners() {
   }

   /**
    * Needs the binding created first, since both views come from it.
    */
   @Override
   public final void setupViews(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((FragmentZoomDocumentBinding)this.getBinding()).ivDocument.setImageBitmap(this.bitmap);
      ((FragmentZoomDocumentBinding)this.getBinding())
         .ivClose
         .setOnClickListener(new ClickRouter(9, this));
   }
}
