// Stand-in: the GDPR library's com.michaelflisar.gdprdialog.GDPRLocation under its obfuscated name.
package pa;

public enum h_2 {
    UNDEFINED,
    IN_EAA_OR_UNKNOWN,
    NOT_IN_EAA
}
