/*
 * Binds a row of two texts, setText and dateText. It styles setText as bold with the marked color,
 * or as normal with the default color, depending on shouldMarkSetText.
 */
package app.epoxy.models;

import android.graphics.Typeface;

public abstract  class JalviTraBaseModel extends b3.u_2<JalviTraHolder> {

        public String setText;
        public String dateText;
        public boolean shouldMarkSetText;
        public int textColorDefault;
        public int textColorMarked;

        @Override
        public void n(JalviTraHolder holder) {
            holder.setText.setText(setText);
            holder.dateText.setText(dateText);
            // Both branches set typeface and color, so a recycled view never keeps bold text or a
            // color from an earlier row.
            if(shouldMarkSetText) {
                holder.setText.setTypeface(null, Typeface.BOLD);
                holder.setText.setTextColor(textColorMarked);
            } else {
                holder.setText.setTypeface(null, Typeface.NORMAL);
                holder.setText.setTextColor(textColorDefault);
            }
        }
}
