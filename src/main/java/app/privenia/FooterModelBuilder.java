/*
 * Builder contract for the footer model: set an id from a key and a number, returning the builder
 * for chaining.
 */
package app.privenia;

public interface FooterModelBuilder {
    FooterModelBuilder withId(CharSequence key, long value);
}
