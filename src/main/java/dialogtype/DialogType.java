package dialogtype;

/**
 * Represents the dialog style.
 */
public enum DialogType {

    /**
     * Constants carry no data; callers tell the styles apart by identity alone.
     */
    BOTTOM_SHEET,
    DIALOG

}
