// Stand-in for AppIntro's com.github.appintro.model.SliderPage (AppIntro is not served): the data of one intro slide,
// with the Kotlin default-arguments constructor the app calls and the setters it uses.
package com.github.appintro.model;

public final class SliderPage {
    public CharSequence title;
    public CharSequence description;
    public int imageDrawable;
    public int backgroundColor;

    /**
     * Ignores the text colours, typefaces and background drawable, which AppIntro keeps.
     */
    public SliderPage(CharSequence title, CharSequence description, int imageDrawable, int backgroundColor,
                      int titleColor, int descriptionColor, int titleTypefaceFontRes, int descriptionTypefaceFontRes,
                      String titleTypeface, String descriptionTypeface, int backgroundDrawable, int mask, Object marker) {
        this.title = title;
        this.description = description;
        this.imageDrawable = imageDrawable;
        this.backgroundColor = backgroundColor;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
