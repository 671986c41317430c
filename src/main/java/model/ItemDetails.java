package model;

/** The details attached to a {@link parcel.NamedItem}; nothing reads them yet. */
public abstract class ItemDetails {
}
