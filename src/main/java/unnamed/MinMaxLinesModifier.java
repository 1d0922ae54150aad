/*
 * Composed modifier that turns minLines and maxLines into a height range in dp. It measures sample
 * text at one line and at two lines with the resolved text style and font, and caches each step in
 * the composer's remembered slots. Each cached step is recomputed only when one of its inputs
 * changes. The per-line height is the difference between the two measurements, and from it both
 * pixel bounds are built and then converted to dp.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinMaxLinesModifier extends Lambda implements Function3 {
   public final int minLines;
   public final int maxLines;
   public final TextStyleProvider textStyle;

   public MinMaxLinesModifier(int minLines, int maxLines, TextStyleProvider textStyle) {
      super(3);
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
      Transform modifier = (Transform)receiver;
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedFlags).intValue();
      Intrinsics.checkNotNullParameter(modifier, "$this$composed");
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      // Every path through invoke must close this group with end(false), both the early exit and
      // the measuring path.
      composerImpl.startReplaceableGroup(408240218);
      int minLines = this.minLines;
      int maxLines = this.maxLines;
      LinesValidator.validate(minLines, maxLines);
      Transform companion = Transforms.NONE;
      Object result = companion;
      // One line minimum and no maximum place no limit, so Transforms.NONE is returned without
      // measuring anything.
      if (minLines == 1 && maxLines == Integer.MAX_VALUE) {
         composerImpl.end(false);
      } else {
         // Density, font resolver and layout direction come from composition locals, so any change
         // to them invalidates the cached steps below.
         ClassScope density = (ClassScope)composerImpl.consume(CompositionLocals.density);
         FontResolver fontResolver = (FontResolver)composerImpl.consume(CompositionLocals.fontResolver);
         LayoutDirection layoutDirection = (LayoutDirection)composerImpl.consume(CompositionLocals.layoutDirection);
         composerImpl.startReplaceableGroup(511388516);
         TextStyleProvider textStyle = this.textStyle;
         // The non-short-circuiting | makes both changed calls run every time, so the keys are
         // compared in the same sequence whatever the first result is.
         boolean styleChanged = composerImpl.changed(textStyle) | composerImpl.changed(layoutDirection);
         Object styleSlot = composerImpl.rememberedValue();
         Object empty = SlotConstants.EMPTY;
         // Recompute when an input changed or when the slot still holds the EMPTY sentinel,
         // meaning it was never filled.
         if (styleChanged || styleSlot == empty) {
            styleSlot = SettingsFactory.resolveDefaults(textStyle, layoutDirection);
            composerImpl.updateRememberedValue(styleSlot);
         }

         composerImpl.end(false);
         TextStyleProvider resolvedStyle = (TextStyleProvider)styleSlot;
         composerImpl.startReplaceableGroup(511388516);
         boolean fontChanged = composerImpl.changed(fontResolver) | composerImpl.changed(resolvedStyle);
         Object fontSlot = composerImpl.rememberedValue();
         if (fontChanged || fontSlot == empty) {
            TextStyleData styleData = resolvedStyle.styleData;
            FontFamily fontFamily = styleData.fontFamily;
            FontWeight styleWeight = styleData.fontWeight;
            // A missing weight falls back to FontWeight.DEFAULT, a missing style to 0 (Normal) and
            // a missing synthesis mode to 1.
            FontWeight fontWeight = styleWeight == null ? FontWeight.DEFAULT : styleWeight;
            FontStyle fontStyle = styleData.fontStyle;
            int style = fontStyle != null ? fontStyle.value : 0;
            FontSynthesisMode synthesis = styleData.fontSynthesis;
            int synthesisValue = synthesis != null ? synthesis.value : 1;
            fontSlot = ((FontRequestResolver)fontResolver).resolve(fontFamily, fontWeight, style, synthesisValue);
            composerImpl.updateRememberedValue(fontSlot);
         }

         composerImpl.end(false);
         ResolvedFont resolvedFont = (ResolvedFont)fontSlot;
         Object[] singleLineKeys = new Object[]{density, fontResolver, textStyle, layoutDirection, resolvedFont.getValue()};
         composerImpl.startReplaceableGroup(-568225417);
         boolean singleLineChanged = false;

         // Every one of the five keys is checked without short-circuiting, keeping the comparison
         // sequence fixed.
         for(int index = 0; index < 5; ++index) {
            singleLineChanged |= composerImpl.changed(singleLineKeys[index]);
         }

         Object singleLineSlot = composerImpl.rememberedValue();
         if (singleLineChanged || singleLineSlot == empty) {
            // Only the low 32 bits of the returned long are kept and used below as the one-line
            // height in pixels.
            singleLineSlot = (int)(TextMeasureHelper.computeSize(resolvedStyle, density, fontResolver, TextMeasureHelper.sampleText, 1) & 4294967295L);
            composerImpl.updateRememberedValue(singleLineSlot);
         }

         composerImpl.end(false);
         int singleLineHeight = ((Number)singleLineSlot).intValue();
         Object[] twoLineKeys = new Object[]{density, fontResolver, textStyle, layoutDirection, resolvedFont.getValue()};
         composerImpl.startReplaceableGroup(-568225417);
         boolean twoLineChanged = false;

         for(int index = 0; index < 5; ++index) {
            twoLineChanged |= composerImpl.changed(twoLineKeys[index]);
         }

         Object twoLineSlot = composerImpl.rememberedValue();
         if (twoLineChanged || twoLineSlot == empty) {
            String sampleText = TextMeasureHelper.sampleText;
            // The same sample text joined by a newline is measured with two lines, giving the
            // two-line height.
            twoLineSlot = (int)(TextMeasureHelper.computeSize(resolvedStyle, density, fontResolver, sampleText + '\n' + sampleText, 2) & 4294967295L);
            composerImpl.updateRememberedValue(twoLineSlot);
         }

         composerImpl.end(false);
         // height of one extra line: two-line height minus single-line height
         int lineHeight = ((Number)twoLineSlot).intValue() - singleLineHeight;
         Integer maxHeight = null;
         Integer minHeight;
         // With one line as the minimum there is no lower bound.
         if (minLines == 1) {
            minHeight = null;
         } else {
            minHeight = (minLines - 1) * lineHeight + singleLineHeight;
         }

         if (maxLines != Integer.MAX_VALUE) {
            maxHeight = (maxLines - 1) * lineHeight + singleLineHeight;
         }

         float minHeightDp;
         if (minHeight != null) {
            minHeightDp = density.toDpFromInt(minHeight.intValue());
         } else {
            // A missing bound is passed to HeightRange as NaN.
            minHeightDp = Float.NaN;
         }

         float maxHeightDp;
         if (maxHeight != null) {
            maxHeightDp = density.toDpFromInt(maxHeight.intValue());
         } else {
            maxHeightDp = Float.NaN;
         }

         Placement placement = PlacementDefaults.DEFAULT;
         HeightRange heightRange = new HeightRange(minHeightDp, maxHeightDp);
         companion.then(heightRange);
         composerImpl.end(false);
         // The returned modifier is the HeightRange itself.
         result = heightRange;
      }

      return result;
   }
}
