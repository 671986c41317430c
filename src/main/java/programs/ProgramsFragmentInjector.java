package programs;

// Hilt injector that BaseWorkoutListener names; no screen of this app injects through it.
public interface ProgramsFragmentInjector {
}
