package app.modules;

/**
 * The module instance that the AppComponent builder creates and hands to the
 * AppRepositoryModule_Provide*Factory methods; it holds no state.
 */
public final class AppRepositoryModule {
}
