/*
 * Returns the navigation controller it receives unchanged, so a null controller fails at this
 * provider rather than where it is used.
 */
package core;

import app.navigation.NavigationController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the navigation controller.
 */
public abstract class ContextFactory implements Factory {
    public static NavigationController create(Object component, NavigationController navigationController) {
        return Preconditions.checkNotNullFromProvides(navigationController);
    }
}
