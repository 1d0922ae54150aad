/*
 * Mutable holder of options for building a dialog view: where and how it is inflated, its text and
 * icon, and how it is cancelled, placed and animated. Every option is a public field, and the
 * boxed types let any option be left null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewConfig {
    public Context context;
    public LayoutInflater layoutInflater;
    public Integer themeId;
    public ViewGroup container;
    public Boolean cancelable;
    public Boolean canceledOnTouchOutside;
    public Boolean dismissOnBack;
    public Integer layoutResId;
    public String title;
    public String message;
    public Drawable icon;
    public Integer titleResId;
    public View.OnTouchListener touchListener;
    public Integer gravity;
    public Boolean fullScreen;
    public Integer windowAnimations;
}
