/*
 * A text view that reads line height, font and letter spacing from styled attributes resolved
 * against the platform text view style, and applies each one only when it is nonzero.
 */
package com.maxkeppeler.sheets.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.res.ResourcesCompat;

import util.AttrIds;

import kotlin.jvm.internal.Intrinsics;

public final class SheetsValue extends AppCompatTextView {
   public SheetsValue(Context ctx, AttributeSet attrs) {
      super(ctx, attrs, android.R.attr.textViewStyle);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      int[] styleable = AttrIds.sheetsValue;
      TypedArray array = ctx.obtainStyledAttributes(attrs, styleable, android.R.attr.textViewStyle, 0);
      Intrinsics.checkNotNullExpressionValue(array, "ctx.obtainStyledAttribut…heetsValue, styleAttr, 0)");
      // Index 2 is read as a pixel dimension, and a default of 0 leaves the line height unchanged.
      int lineHeight = array.getDimensionPixelSize(2, 0);
      Number value = lineHeight;
      if (!(value.intValue() != 0)) {
         value = null;
      }

      if (value != null) {
         lineHeight = value.intValue();
         this.setLineHeight(lineHeight);
      }

      // Index 0 is a font resource id, and 0 keeps the current typeface.
      value = array.getResourceId(0, 0);
      if (!(value.intValue() != 0)) {
         value = null;
      }

      if (value != null) {
         this.setTypeface(ResourcesCompat.getFont(ctx, value.intValue()));
      }

      // A spacing of 0 counts as unset, so an explicit zero cannot be applied.
      value = array.getFloat(1, 0.0F);
      if (!(value.floatValue() != 0.0F)) {
         value = null;
      }

      if (value != null) {
         float letterSpacing = value.floatValue();
         this.setLetterSpacing(letterSpacing);
      }

      // Recycled only after all three reads.
      array.recycle();
   }
}
