/*
 * A ParsableResponse whose withTag ignores the tag and returns this same instance.
 */
package app.auth;

public final class SelfReturningCallback implements ParsableResponse {
    public SelfReturningCallback() {
    }

    @Override
    public final ParsableResponse withTag(String str) throws ResponseParseException {
        return this;
    }
}
