package app.programs.adder2;

/** Hilt injector of QuareRexFragment. */
public interface ProgramSetCallback {
    /**
     * Fills in the injected fields of the given fragment.
     */
    void injectQuareRexFragment(QuareRexFragment fragment);
}
