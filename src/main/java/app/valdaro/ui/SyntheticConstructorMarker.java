package app.valdaro.ui;

// Empty marker type used only to select a constructor overload.
public class SyntheticConstructorMarker {}
