package app.programs.adder2;

/**
 * Hilt injector for EditProgramSetFragment.
 */

public interface FragmentInjector { void injectFragment (final EditProgramSetFragment fragment); }
