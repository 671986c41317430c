package events;

// Posted (sticky) when sets could not be found; the diary only clears it.
public final class MissingSetsMessage {
}
