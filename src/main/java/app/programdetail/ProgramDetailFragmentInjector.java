package app.programdetail;

public interface ProgramDetailFragmentInjector {
    void injectProgramDetailFragment(ProgramDetailFragment fragment);
}
