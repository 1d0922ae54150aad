/*
 * Fluent builder for an alert-style dialog or a ProgressDialog. Setters and alert() fill the
 * fields; build() checks them, creates the dialog for the chosen type and adds it to the
 * registry's dialog list before returning it. Both branches need a context, a theme other than
 * "undefined" and a message. The alert branch also needs a title. Style ids come from
 * resolveStyle, which combines the style name, the defaults and the theme. Any failed check throws
 * IllegalArgumentException, and nothing is registered in that case.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBuilder2 {
    /**
     * Stays null until alert() sets it; build() rejects null and branches on its ordinal.
     */
    public DialogType dialogType;

    /**
     * Gets each dialog that build() finishes, so its list outlives this builder.
     */
    public final DialogRegistry registry;

    /**
     * "undefined" is a sentinel. build() throws "Failed requirement." while it remains, so a theme
     * must always be set first.
     */
    public String themeName = "undefined";

    /**
     * "undefined" here means no explicit style: resolveStyle compares it case-insensitively in its
     * first test and exactly in its second.
     */
    public String styleName = "undefined";

    /**
     * Starting id for resolveStyle, which keeps it only when no other rule replaces it.
     */
    public final int styleId = 0;

    public String title = null;

    public String message = null;

    /**
     * Null leaves the platform's default cancelability unchanged.
     */
    public Boolean cancelable = null;

    public Context context = null;

    public final String defaultStyleName = "undefined";

    /**
     * Style id used when no style is named and the theme is not white, unless defaultStyleName
     * names a resource.
     */
    public int defaultStyleId = 0;

    /**
     * Used only by the progress branch; while null, indeterminateDrawable is ignored too.
     */
    public Boolean indeterminate = null;

    /**
     * Name of a drawable resource, looked up in the context's own package.
     */
    public String indeterminateDrawable = null;

    public final DialogInterface.OnClickListener negativeListener = null;

    public final String negativeText = null;

    /**
     * Must be set together with positiveText; build() throws if only one of the two is present.
     */
    public DialogInterface.OnClickListener positiveListener = null;

    public String positiveText = null;

    public DialogBuilder2(final DialogRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.registry = registry;
    }

    public final Dialog build() {
        Dialog customDialog;

        // Copied to a local so the null check and the ordinal read see the same value.
        final DialogType dialogType = this.dialogType;
        if (dialogType == null) {
            throw new IllegalArgumentException("A dialog type must be selected.".toString());
        }
        // Ordinal 0 builds through DialogBuilder and ordinal 1 builds a ProgressDialog.
        final int ordinal = dialogType.ordinal();
        // Read once here because both branches apply the same negative-button rule.
        final String negativeText = this.negativeText;
        final DialogInterface.OnClickListener negativeListener = this.negativeListener;
        Dialog dialog;
        // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal == 1) {
                final Context context = this.context;
                if (context == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                final Resources resources = context.getResources();
                final String themeName = this.themeName;
                // A theme must be chosen; the "Failed requirement." exception below is the else of
                // this test.
                if (!Intrinsics.areEqual(themeName, "undefined")) {
                    Intrinsics.checkNotNull(resources);
                    final int resolveStyle = this.resolveStyle(context, resources, themeName);
                    // Zero means no style resolved, so the constructor without a theme is used.
                    if (resolveStyle == 0) {
                        dialog = new ProgressDialog(context);
                    }
                    else {
                        dialog = new ProgressDialog(context, resolveStyle);
                    }
                    final ProgressDialog progressDialog = (ProgressDialog)dialog;
                    final String message = this.message;
                    // Progress dialogs need a message, but their title is optional.
                    if (message == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    progressDialog.setMessage(ResourceText.toText(message));
                    final String title = this.title;
                    if (title != null) {
                        dialog.setTitle(ResourceText.toText(title));
                    }
                    final Boolean cancelable = this.cancelable;
                    if (cancelable != null) {
                        dialog.setCancelable(cancelable);
                    }
                    final Boolean indeterminate = this.indeterminate;
                    if (indeterminate != null) {
                        progressDialog.setIndeterminate(indeterminate);
                        final String indeterminateDrawable = this.indeterminateDrawable;
                        if (indeterminateDrawable != null) {
                            // getIdentifier returns 0 when no drawable has that name, and in that
                            // case the drawable is left unset.
                            final int identifier = resources.getIdentifier(indeterminateDrawable, "drawable", context.getPackageName());
                            if (identifier != 0) {
                                try {
                                    progressDialog.setIndeterminateDrawable(resources.getDrawable(identifier));
                                }
                                catch (final Resources.NotFoundException ex) {
                                    Logger2.error(DialogBuilder2.class.getSimpleName(), "Resource not found: " + identifier, ex);
                                }
                            }
                        }
                    }
                    // Text and listener must come as a pair: both null skips the button, and
                    // exactly one null throws.
                    if (negativeText != null || negativeListener != null) {
                        if (negativeText == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        if (negativeListener == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        // -2 is DialogInterface.BUTTON_NEGATIVE.
                        progressDialog.setButton(-2, negativeText, negativeListener);
                    }
                    final DialogInterface.OnClickListener positiveListener = this.positiveListener;
                    final String positiveText = this.positiveText;
                    if (positiveText != null || positiveListener != null) {
                        if (positiveText == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        if (positiveListener == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        // -1 is DialogInterface.BUTTON_POSITIVE.
                        progressDialog.setButton(-1, positiveText, positiveListener);
                    }
                    // This compares with exact case, so a theme named "White" still gets the show
                    // listener.
                    if (!Intrinsics.areEqual(themeName, "white")) {
                        dialog.setOnShowListener(new DialogShowListener());
                    }
                    customDialog = dialog;
                }
                else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            else {
                throw new NoWhenBranchMatchedException();
            }
        }
        else {
            final Context context2 = this.context;
            if (context2 == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            final Resources resources2 = context2.getResources();
            final String themeName2 = this.themeName;
            if (!Intrinsics.areEqual(themeName2, "undefined")) {
                Intrinsics.checkNotNull(resources2);
                final int resolveStyle2 = this.resolveStyle(context2, resources2, themeName2);
                DialogBuilder dialogBuilder;
                if (resolveStyle2 == 0) {
                    dialogBuilder = new DialogBuilder(context2);
                }
                else {
                    dialogBuilder = new DialogBuilder(context2, resolveStyle2);
                }
                final String message2 = this.message;
                if (message2 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                dialogBuilder.setMessage(ResourceText.toText(message2));
                final String title2 = this.title;
                // Unlike the progress branch, alert dialogs reject a missing title.
                if (title2 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                dialogBuilder.setTitle(ResourceText.toText(title2));
                final Boolean cancelable2 = this.cancelable;
                if (cancelable2 != null) {
                    dialogBuilder.setCancelable(cancelable2);
                }
                if (negativeText != null || negativeListener != null) {
                    if (negativeText == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    if (negativeListener == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    dialogBuilder.setPositiveButton(negativeText, negativeListener);
                }
                final DialogInterface.OnClickListener positiveListener2 = this.positiveListener;
                final String positiveText2 = this.positiveText;
                if (positiveText2 != null || positiveListener2 != null) {
                    if (positiveText2 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    if (positiveListener2 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    dialogBuilder.setPositiveButton(positiveText2, positiveListener2);
                }
                // The dialog is created only after every builder setting has been applied.
                final Dialog createDialog = dialogBuilder.createDialog();
                if (!Intrinsics.areEqual(themeName2, "white")) {
                    createDialog.setOnShowListener(new DialogShowListener());
                }
                customDialog = createDialog;
            }
            else {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        final DialogRegistry registry = this.registry;
        // Registration happens only after all checks pass; a throw earlier in build() leaves the
        // registry unchanged.
        registry.dialogs.add(customDialog);
        return customDialog;
    }

    /**
     * Selects the dialog type once; a second call throws, so the type cannot be switched after it
     * is chosen.
     */
    public final DialogBuilder2 alert() {
        if (dialogType == null) {
            dialogType = DialogType.ALERT;
            return this;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Returns a style id, or 0 for none. For example, styleName "Dark" gives getIdentifier("Dark",
     * "style", package). With styleName "undefined" and theme "White", the result is 0. With
     * styleName "undefined", theme "black", defaultStyleId 5 and defaultStyleName "undefined", the
     * result is 5.
     */
    public final int resolveStyle(final Context context, final Resources resources, final String s) {
        final String styleName = this.styleName;
        final Locale root = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(root, "ROOT");
        final String lowerStyleName = styleName.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerStyleName, "toLowerCase(...)");
        final boolean styleUndefined = Intrinsics.areEqual(lowerStyleName, "undefined");
        int styleId = this.styleId;
        // An unnamed style is caught here in any letter case, for example "UNDEFINED".
        if (styleUndefined && styleId == 0) {
            final String lowerTheme = s.toLowerCase(root);
            Intrinsics.checkNotNullExpressionValue(lowerTheme, "toLowerCase(...)");
            // Lowercased first, so the white theme is matched in any case here, unlike in build().
            if (!Intrinsics.areEqual(lowerTheme, "white")) {
                styleId = defaultStyleId;
                final String defaultStyleName = this.defaultStyleName;
                final String lowerDefaultName = defaultStyleName.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(lowerDefaultName, "toLowerCase(...)");
                // A named default style takes precedence over defaultStyleId; an unknown name
                // yields 0.
                if (!Intrinsics.areEqual(lowerDefaultName, "undefined")) {
                    styleId = resources.getIdentifier(defaultStyleName, "style", context.getPackageName());
                }
            }
            else {
                styleId = 0;
            }
        }
        else if (!Intrinsics.areEqual(styleName, "undefined")) {
            // An unknown style name also yields 0, which makes build() fall back to the
            // constructor without a theme.
            styleId = resources.getIdentifier(styleName, "style", context.getPackageName());
        }
        return styleId;
    }

    /**
     * Each setter rejects null through checkNotNullParameter and returns this, so calls can be
     * chained.
     */
    public final DialogBuilder2 setMessage(final String message) {
        Intrinsics.checkNotNullParameter(message, "value");
        this.message = message;
        return this;
    }

    public final DialogBuilder2 setPositiveText(final String positiveText) {
        Intrinsics.checkNotNullParameter(positiveText, "value");
        this.positiveText = positiveText;
        return this;
    }

    public final DialogBuilder2 setTheme(final String themeName) {
        Intrinsics.checkNotNullParameter(themeName, "value");
        this.themeName = themeName;
        return this;
    }

    public final DialogBuilder2 setTitle(final String title) {
        Intrinsics.checkNotNullParameter(title, "value");
        this.title = title;
        return this;
    }
}
