/*
 * One pair of fields serves several unrelated jobs, and the constructor used decides which job an
 * instance can do. params may hold a Float array, an encoding default, a CompressFormat, a
 * GraphNode, DialogParams or a BottomSheetBehavior; themeId holds the matching length, int,
 * quality, theme or state. Each method casts params to the type its job needs, so calling it on an
 * instance built for another job throws ClassCastException. As a dialog builder, the fluent
 * setters fill DialogParams and createDialog copies them onto a new AppAlertDialog's controller.
 * As a transcoder, it compresses a bitmap resource into bytes.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public class DialogBuilder implements Transcoder, ViewAction {
   
   /**
    * Its runtime type is fixed by the constructor and must match the cast in whichever method is
    * called.
    */
   public Object params;
   /**
    * Despite its name, this is a vector length, a JPEG quality, a dialog theme, a sheet state or
    * the int passed to the encoded-field constructors, depending on the job.
    */
   public int themeId;

   /**
    * Builds a zero vector for dotProduct, with themeId doubling as its length, e.g. size 3 gives
    * [0.0, 0.0, 0.0] and themeId 3.
    */
   public DialogBuilder(int size) {
      this.themeId = size;
      final Float[] values = new Float[size];
      // A new Float[] starts as nulls, so every slot is filled; dotProduct would otherwise fail
      // unboxing a null.
      for (int i = 0; i < size; i++) {
         values[i] = 0.0F;
      }
      params = values;
   }

   public DialogBuilder(int themeId, int fill) {
      initDefault(themeId, fill);
   }

   public DialogBuilder(int themeId, Object params) {
      initFields(themeId, params);
   }

   /**
    * Cases 6, 7, 8, 9 and 12 store only a shared DEFAULT encoding, so themeId keeps its field
    * default 0 and fill is not read.
    */
   private void initDefault(int themeId, int fill) {
      switch (themeId) {
         case 6:
            params = ProtoIntEncoding.DEFAULT;
            break;

         case 7:
            params = FieldEncoding.DEFAULT;
            break;

         case 8:
            params = WireEncoding.DEFAULT;
            break;

         case 9:
            params = TagEncoding.DEFAULT;
            break;

         case 12:
            params = IntEncoding.DEFAULT;
            break;

         // Any other value builds a JPEG transcoder at quality 100, e.g. new DialogBuilder(1, 0)
         // ends with themeId 100 and params CompressFormat.JPEG.
         default:
            this.initFields(100, Bitmap.CompressFormat.JPEG);
            break;
      }
   }

   private void initFields(int themeId, Object params) {
      this.params = params;
      this.themeId = themeId;
   }

   /**
    * Case 12 leaves params as IntEncoding.DEFAULT and themeId as 0, which is the shape
    * buildDescriptor casts to.
    */
   public static DialogBuilder createDefault() {
      return new DialogBuilder(12, 0);
   }

   public final ProtobufDescriptor buildDescriptor() {
      return new ProtobufDescriptor(themeId, (IntEncoding) params);
   }

   /**
    * Moves the sheet held in params to the state stored in themeId and reports the action as
    * handled every time.
    */
   @Override
   public final boolean perform(View view) {
      ((BottomSheetBehavior) params).setState(themeId);
      return true;
   }

   /**
    * Copies each non-null value from DialogParams onto the new dialog's controller, and also
    * pushes it into any title, icon or message view the controller already holds.
    */
   public AppAlertDialog createDialog() {
      final AppAlertDialog dialog = new AppAlertDialog(((DialogParams)this.params).context, themeId);
      final DialogParams dialogParams = (DialogParams)this.params;
      final View customTitleView = dialogParams.customTitleView;
      final DialogController controller = dialog.controller;
      // A custom title view takes precedence: when it is set, the title text and the icon from
      // params are not applied.
      if (customTitleView != null) {
         controller.customTitleView = customTitleView;
      } else {
         final CharSequence title = dialogParams.title;
         if (title != null) {
            controller.title = title;
            final TextView titleView = controller.titleView;
            if (titleView != null) {
               titleView.setText((CharSequence)title);
            }
         }
         final Drawable icon = dialogParams.icon;
         if (icon != null) {
            controller.icon = icon;
            controller.iconId = 0;
            final ImageView iconView = controller.iconView;
            if (iconView != null) {
               // 0 is View.VISIBLE, so an icon view that was hidden is shown with the drawable.
               iconView.setVisibility(0);
               controller.iconView.setImageDrawable(icon);
            }
         }
      }
      final CharSequence message = dialogParams.message;
      if (message != null) {
         controller.message = message;
         final TextView messageView = controller.messageView;
         if (messageView != null) {
            messageView.setText((CharSequence)message);
         }
      }
      final CharSequence positiveText = dialogParams.positiveButtonText;
      if (positiveText != null) {
         // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
         controller.setButton(-1, positiveText, dialogParams.positiveButtonListener);
      }
      final CharSequence negativeText = dialogParams.negativeButtonText;
      if (negativeText != null) {
         controller.setButton(-2, negativeText, dialogParams.negativeButtonListener);
      }
      if (dialogParams.adapter != null) {
         // The list layout must inflate to a ListView root, or this cast throws.
         final ListView view = (ListView)dialogParams.inflater.inflate(controller.listLayout, null);
         int itemLayout;
         if (dialogParams.isSingleChoice) {
            itemLayout = controller.singleChoiceItemLayout;
         } else {
            itemLayout = controller.listItemLayout;
         }
         ListAdapter adapter = dialogParams.adapter;
         if (adapter == null) {
            adapter = new CheckedItemAdapter(dialogParams.context, itemLayout, android.R.id.text1, null);
         }
         controller.adapter = adapter;
         controller.checkedItem = dialogParams.checkedItem;
         if (dialogParams.onClickListener != null) {
            view.setOnItemClickListener(new ListItemClickListener(dialogParams, 0, controller));
         }
         if (dialogParams.isSingleChoice) {
            // 1 is ListView.CHOICE_MODE_SINGLE.
            view.setChoiceMode(1);
         }
         controller.listView = view;
      }
      dialog.setCancelable(((DialogParams)this.params).cancelable);
      // Outside touches are enabled only for a cancelable dialog.
      if (((DialogParams)this.params).cancelable) {
         dialog.setCanceledOnTouchOutside(true);
      }
      ((DialogParams)this.params).getClass();
      // The getClass calls throw if params is null. The cancel and dismiss listeners are then set
      // to null rather than read from params.
      dialog.setOnCancelListener((DialogInterface.OnCancelListener)null);
      ((DialogParams)this.params).getClass();
      dialog.setOnDismissListener((DialogInterface.OnDismissListener)null);
      final DialogInterface.OnKeyListener keyListener = ((DialogParams)this.params).onKeyListener;
      if (keyListener != null) {
         dialog.setOnKeyListener(keyListener);
      }
      return dialog;
   }

   /**
    * Compresses the bitmap using the format in params and the quality in themeId, e.g. JPEG at 100
    * after the default path, then returns the bytes as a new resource.
    */
   @Override
   public final ResourceHandle transcode(final ResourceHandle resource, final TranscodeOptions options) {
      final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      ((Bitmap)resource.get()).compress((Bitmap.CompressFormat)this.params, themeId, byteArrayOutputStream);
      // Recycling comes after compress so that the bitmap is still valid while it is read.
      resource.recycle();
      return new BytesResource(byteArrayOutputStream.toByteArray());
   }

   public DialogBuilder(GraphNode node, int len) {
      // Throws on a null node before either field is assigned.
      Intrinsics.checkNotNullParameter(node, "node");
      params = node;
      themeId = len;
   }

   public DialogBuilder(Context context) {
      this(context, AppAlertDialog.resolveTheme(context, 0));
   }

   /**
    * The context is wrapped in the resolved theme for DialogParams, but themeId keeps the
    * unresolved i, and that is the value createDialog passes to AppAlertDialog.
    */
   public DialogBuilder(Context context, int i) {
      this.params = new DialogParams(new ContextThemeWrapper(context, AppAlertDialog.resolveTheme(context, i)));
      this.themeId = i;
   }

   /**
    * Leaves params null and themeId 0, so createDialog and the setters below throw
    * NullPointerException until params is assigned.
    */
   public DialogBuilder() {
   }

   /**
    * The setters write into the shared DialogParams and return this for chaining. setTitle returns
    * nothing, so it ends a chain.
    */
   public DialogBuilder setCancelable(boolean k) {
      ((DialogParams)params).cancelable = k;
      return this;
   }

   public DialogBuilder setMessage(CharSequence charSequence) {
      ((DialogParams)params).message = charSequence;
      return this;
   }

   public DialogBuilder setNegativeButton(String string, DialogInterface.OnClickListener arg2) {
      DialogParams dialogParams = (DialogParams)this.params;
      dialogParams.negativeButtonText = string;
      dialogParams.negativeButtonListener = arg2;
      return this;
   }

   public DialogBuilder setPositiveButton(String string, DialogInterface.OnClickListener arg2) {
      DialogParams dialogParams = (DialogParams)this.params;
      dialogParams.positiveButtonText = string;
      dialogParams.positiveButtonListener = arg2;
      return this;
   }

   public void setTitle(CharSequence charSequence) {
      ((DialogParams)params).title = charSequence;
   }

   /**
    * Sums the products of matching elements over this vector's themeId entries, e.g. [1, 2] and
    * [3, 4] give 1·3 + 2·4 = 11. other must hold at least that many entries, or indexing throws.
    */
   public final float dotProduct(DialogBuilder other) {
      Intrinsics.checkNotNullParameter(other, "a");

      float f = 0.0f;

      for (int i = 0; i < this.themeId; i++) {
         float value = ((Float[]) this.params)[i];
         f += ((Float[]) other.params)[i] * value;
      }

      return f;
   }

   /**
    * Each create method pairs themeId with the encoding the matching initDefault case stored, e.g.
    * after new DialogBuilder(7, x) this yields new EncodedField(0, FieldEncoding.DEFAULT).
    */
   public final EncodedField createEncodedField() {
      return new EncodedField(themeId, (FieldEncoding) params);
   }

   public final EncodedTag createEncodedTag() {
      return new EncodedTag(themeId, (TagEncoding) params);
   }

   public final WireField createWireField() {
      return new WireField(themeId, (WireEncoding) params);
   }

   /**
    * Builds a ProtobufAnnotation from a ProtoIntEncoding in params, the type that case 6 stores.
    */
   public final ProtoField createProtoField() {
      return new ProtobufAnnotation(themeId, (ProtoIntEncoding) params);
   }
}
