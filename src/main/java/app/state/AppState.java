package app.state;

/**
 * The app's session state that AppRepositoryModule_ProvideSessionFactory hands on; the component
 * builds one for the whole application.
 */
public final class AppState {
}
