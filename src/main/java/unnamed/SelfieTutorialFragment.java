/*
 * Shows the selfie-capture tutorial as a ViewPager of slides, with a row of dot indicators, a
 * continue button and an optional close button. The public fields supply colors, texts, flags and
 * drawable names, and onCreateView reads them while it builds the views, so they must be set
 * first. onCreateView creates the adapter and wires the pager, the page-change listener and every
 * button listener. updatePageIndicators redraws the dots for a given page.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.zenratro.vdappsaas.R;

import java.util.ArrayList;
import java.util.List;

public class SelfieTutorialFragment extends ViewBase<VDPhotoSelfieConfiguration, VDPhotoSelfieViewModel> {
	public ImageButton closeButton = null;
	/**
	 * Chooses which display dimension sizes the close button: y in landscape, x otherwise.
	 */
	public boolean isLandscape = false;
	public static final int INITIAL_POSITION = 0;
	/**
	 * When hasNgasSlide is also true, the ngas slide wins and the smile slide is not shown.
	 */
	public boolean hasSmileSlide;
	public boolean hasNgasSlide;
	public boolean showCloseButton;
	public ContextualListAdapter tutorialAdapter;
	public String titleText;
	public String tutorial1Title;
	public String tutorial2Title;
	public String tutorial3NgasTitle;
	public String tutorial3SmileTitle;
	public String tutorial1Description;
	public String tutorial2Description;
	public String tutorial3NgasDescription;
	public String tutorial3SmileDescription;
	public int backgroundColor;
	public int titleColor;
	public int continueTextColor;
	public int selectedPointColor;
	public int gradientStartColor;
	public int gradientEndColor;
	public boolean closeButtonFromResource;
	public boolean showLogo;
	public String closeButtonDrawableName;
	public String continueButtonText;
	public ViewPager viewPager;
	public LinearLayout pointsContainer;
	/**
	 * Created once per fragment and added to the pager in onCreateView.
	 */
	public final PageChangeListener pageChangeListener;

	public SelfieTutorialFragment() {
		this.pageChangeListener = new PageChangeListener(0, this);
		registerObserver(new ScreenStateUpdater(this, 3));
	}

	/**
	 * Rebuilds every dot from scratch: one view per adapter item, all unselected, then enlarges
	 * and recolors the dot at position. Whenever there are items, position must lie within their
	 * range, or get throws IndexOutOfBoundsException.
	 */
	public final void updatePageIndicators(int position) {
		ArrayList<View> indicator_views = new ArrayList<>();

		pointsContainer.removeAllViews();

		Resources resources = getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();

		// Dot sizes are converted from dp and truncated to whole pixels, so 8 dp and 14 dp become
		// 12 and 21 px at density 1.5.
		int pixelWidth_unselected = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics);
		int pixelWidth_selected = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, metrics);

		Drawable indicator_unselected_line = resources.getDrawable(R.drawable.vd_photo_slide_circle);
		int unselected_point_color = resources.getColor(R.color.vd_photo_gray_tutorial_points_color);
		// SRC_IN keeps the circle's shape and paints it in one solid color.
		indicator_unselected_line.setColorFilter(unselected_point_color, PorterDuff.Mode.SRC_IN);

		Drawable indicator_selected_line = resources.getDrawable(R.drawable.vd_photo_slide_circle);
		indicator_selected_line.setColorFilter(selectedPointColor, PorterDuff.Mode.SRC_IN);

		LinearLayout.LayoutParams unselected_params = new LinearLayout.LayoutParams(pixelWidth_unselected, pixelWidth_unselected);
		// setMargins takes raw pixels, so these 4 px gaps do not scale with density.
		unselected_params.setMargins(4, 4, 4, 4);

		LinearLayout.LayoutParams selected_params = new LinearLayout.LayoutParams(pixelWidth_selected, pixelWidth_selected);
		selected_params.setMargins(4, 4, 4, 4);

		for (int i = 0; i < tutorialAdapter.items.size(); i++) {
			indicator_views.add(new View(requireContext()));
			indicator_views.get(i).setBackground(indicator_unselected_line);
			indicator_views.get(i).setLayoutParams(unselected_params);
			pointsContainer.addView(indicator_views.get(i));
		}

		if (!indicator_views.isEmpty()) {
			indicator_views.get(position).setBackground(indicator_selected_line);
			indicator_views.get(position).setLayoutParams(selected_params);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_selfie_tutorial, container, false);
		view.setBackgroundColor(backgroundColor);

		ArrayList<TutorialSlide> items = new ArrayList<>();
		items.add(new TutorialSlide(tutorial1Title, R.drawable.vd_photo_tutorial1, tutorial1Description));
		items.add(new TutorialSlide(tutorial2Title, R.drawable.vd_photo_tutorial2, tutorial2Description));
		// Two slides are always added; a third is added only when one of the flags is set, ngas
		// first. TutorialSlide rejects null titles and descriptions, so the chosen texts must be
		// set.
		if (hasNgasSlide) {
			items.add(new TutorialSlide(tutorial3NgasTitle, R.drawable.vd_photo_tutorial3_ngas, tutorial3NgasDescription));
		} else if (hasSmileSlide) {
			items.add(new TutorialSlide(tutorial3SmileTitle, R.drawable.vd_photo_tutorial3_smile, tutorial3SmileDescription));
		}

		ConfigBundle configBundle = getConfig();
		tutorialAdapter = new ContextualListAdapter(items, requireContext(), configBundle);

		if (!showLogo) {
			ImageView image = view.findViewById(R.id.vd_photo_zenratro_logo);
			image.setVisibility(View.INVISIBLE);
		}

		pointsContainer = view.findViewById(R.id.linearPoints);
		viewPager = view.findViewById(R.id.vd_photo_tutorial_view_pager);
		// The adapter must be set and pointsContainer found before updatePageIndicators runs,
		// because it reads both.
		viewPager.setAdapter(tutorialAdapter);
		updatePageIndicators(INITIAL_POSITION);

		ViewPager pager = viewPager;
		// The pager creates its listener list on the first add.
		pager.addOnPageChangeListener(pageChangeListener);

		ContextualListAdapter adapter = tutorialAdapter;
		// Each control gets its own TutorialButtonListener, told apart by the int: previous 0,
		// next 1, continue 2 and close 3.
		adapter.previousClickListener = new TutorialButtonListener(this, 0);
		adapter.nextClickListener = new TutorialButtonListener(this, 1);

		TextView title = view.findViewById(R.id.vd_photo_tutorial_general_title);
		title.setText(ResourceText.toText(titleText));
		title.setTextColor(titleColor);

		Button button = view.findViewById(R.id.vd_photo_tutorial_continue_button);
		button.setText(ResourceText.toText(continueButtonText));
		// The continue button's background is a left-to-right gradient between the two configured
		// colors, with 8 dp rounded corners.
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{gradientStartColor, gradientEndColor});
		int corner_radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics());
		gradient.setCornerRadius(corner_radius);
		button.setBackground(gradient);
		button.setOnClickListener(new TutorialButtonListener(this, 2));
		button.setTextColor(continueTextColor);

		if (showCloseButton == true) {
			closeButton = view.findViewById(R.id.vd_photo_close_button);
			Point size = getDisplaySize();
			// The close button is a square 9% of the chosen display dimension, so a 1080 px width
			// gives 97 px after truncation.
			int height = (int) (((isLandscape) ? size.y : size.x) * 0.09);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, height);
			closeButton.setLayoutParams(params);

			Bitmap close_image;
			if (closeButtonFromResource) {
				// Looks up the configured drawable by name in the activity's package. When
				// decoding it yields null, the bundled close image is used instead.
				int imageResId = getResources().getIdentifier(closeButtonDrawableName, "drawable", requireActivity().getPackageName());
				close_image = BitmapFactory.decodeResource(getResources(), imageResId);
				if (close_image == null) {
					close_image = BitmapFactory.decodeResource(getResources(), R.drawable.vd_photo_closebutton);
				}
			} else {
				close_image = BitmapFactory.decodeResource(getResources(), R.drawable.vd_photo_closebutton);
			}

			closeButton.setVisibility(View.VISIBLE);

			int width = close_image.getWidth();
			// height now holds the source image height, and the target size is read back from the
			// layout params set above.
			height = close_image.getHeight();
			int newWidth = closeButton.getLayoutParams().width;
			int newHeight = closeButton.getLayoutParams().height;
			// The scale factors map the image onto the button square, so a 194 px image on a 97 px
			// button gives 0.5. The filter flag passed to createBitmap smooths the resize.
			float scaleWidth = ((float) newWidth) / width;
			float scaleHeight = ((float) newHeight) / height;
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);

			Bitmap bitmap = Bitmap.createBitmap(close_image, 0, 0, width, height, matrix, true);

			closeButton.setBackgroundColor(Color.TRANSPARENT);
			closeButton.setImageBitmap(bitmap);
			closeButton.setOnClickListener(new TutorialButtonListener(this, 3));
		}

		return view;
	}


	@Override
	public final Class getConfigurationClass() {
		// Reports the configuration class for this view; getViewModelClass does the same for the
		// view model.
		return VDPhotoSelfieConfiguration.class;
	}

	@Override
	public final Class getViewModelClass() {
		return VDPhotoSelfieViewModel.class;
	}
}
