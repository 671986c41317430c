/*
 * Passes its text unchanged to the TextHolder constructor and adds nothing else.
 */
package app.wrapper;

import app.text.TextHolder;

public class TextWrapper extends TextHolder {

    public TextWrapper(String text) {
        super(text);
    }

}
