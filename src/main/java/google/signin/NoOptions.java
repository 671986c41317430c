/*
 * Options singleton with no settings, used as the options type for the client builder.
 */
package google.signin;

import java.util.Arrays;

public final class NoOptions implements h5.a_2.d_2 {
   public static final NoOptions INSTANCE = new NoOptions();

   @Override
   public final int hashCode() {
      // The nine slots are fixed to false or null, so every instance gives the same hash.
      Object[] values = new Object[9];
      Boolean disabled = Boolean.FALSE;
      values[0] = disabled;
      values[1] = disabled;
      values[2] = null;
      values[3] = disabled;
      values[4] = disabled;
      values[5] = null;
      values[6] = null;
      values[7] = null;
      values[8] = null;
      return Arrays.hashCode(values);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof NoOptions) {
            // Another NoOptions goes through five k5.i_2.a checks, each given null on both sides,
            // so the result depends only on what that call returns for two nulls.
            return k5.i_2.a(null, null) && k5.i_2.a(null, null) && k5.i_2.a(null, null) && k5.i_2.a(null, null) && k5.i_2.a(null, null);
         } else {
            return false;
         }
      }
   }
}
