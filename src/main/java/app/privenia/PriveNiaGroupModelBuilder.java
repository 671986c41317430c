/*
 * Builder contract for group rows: set an id from a key and a number, and attach the SetGroup to
 * display, each returning the builder for chaining.
 */
package app.privenia;

import com.allelin.valdaro.dataModels.SetGroup;

public interface PriveNiaGroupModelBuilder {
    PriveNiaGroupModelBuilder withId(CharSequence key, long value);

    PriveNiaGroupModelBuilder withGroup(SetGroup value);
}
