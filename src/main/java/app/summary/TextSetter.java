/*
 * Setter that takes text and returns a TextSetter, so calls can be chained.
 */
package app.summary;

public interface TextSetter {
    TextSetter setText(CharSequence text);
}
