/*
 * A pager adapter shows a list of tutorial slides, inflating one page per position and using the
 * page view itself as the page key. Each page copies the previous and next listeners as they are
 * when it is built. The listener fields must therefore be set before pages are created.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zenratro.vdappsaas.R;

import java.util.List;

public final class ContextualListAdapter extends PagerAdapter {

    public TutorialButtonListener previousClickListener;
    public TutorialButtonListener nextClickListener;
    public final List items;
    public final Context context;
    public final ConfigBundle presenter;

    public ContextualListAdapter(List items, Context context, ConfigBundle presenter) {
        this.items = items;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is enough to match a view to
        // its key.
        return view == object;
    }

    /** One tutorial slide: its title, picture and description, with previous/next arrows (none before the first, none after the last). */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Items must be TutorialSlide instances, or this cast throws.
        TutorialSlide slide = (TutorialSlide) items.get(position);
        // The page is inflated without attaching so that it can be added to the container
        // explicitly below.
        View page = LayoutInflater.from(context).inflate(R.layout.vd_photo_tutorial_slide, container, false);
        ((TextView) page.findViewById(R.id.vd_photo_tutorial_slide_title)).setText(slide.title);
        ((ImageView) page.findViewById(R.id.vd_photo_tutorial_slide_image)).setImageResource(slide.iconRes);
        ((TextView) page.findViewById(R.id.vd_photo_tutorial_slide_description)).setText(slide.description);
        View previous = page.findViewById(R.id.vd_photo_tutorial_slide_previous);
        // A listener set after this page is built does not reach it; a null field leaves the arrow
        // without a click handler.
        previous.setOnClickListener(previousClickListener);
        // INVISIBLE keeps the arrow's space. Example: with 3 slides, page 0 hides previous and
        // page 2 hides next, and a single slide hides both.
        previous.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        View next = page.findViewById(R.id.vd_photo_tutorial_slide_next);
        next.setOnClickListener(nextClickListener);
        next.setVisibility(position < items.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
