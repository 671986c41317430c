/*
 * Adapts a java.util.regex.Pattern to PatternBase: matcher wraps the pattern's own Matcher in a
 * RegexMatcher, and toString gives the pattern's source text.
 */
package app.auth;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

import shared.PatternBase;

public final class RegexMatcherFunction extends PatternBase implements Serializable {
    public final Pattern pattern;

    public RegexMatcherFunction(Pattern pattern) {
        super(1);
        // A null pattern is rejected before the final field is set.
        Objects.requireNonNull(pattern);
        this.pattern = pattern;
    }

    @Override
    public final RegexMatcher matcher(CharSequence charSequence) {
        return new RegexMatcher(this.pattern.matcher(charSequence));
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
