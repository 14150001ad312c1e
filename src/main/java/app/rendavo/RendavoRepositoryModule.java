package app.rendavo;

/**
 * The module instance that the AppComponent builder creates and hands to the
 * RendavoRepositoryModule_Provide*Factory methods; it holds no state.
 */
public final class RendavoRepositoryModule {
}
