
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
package app.di;

/**
 * Root component that also exposes the builder entry points of the child components.
 */
public abstract class CoreInjectorBase implements ApplicationInjector,
        FragmentGetContextFix.a_3,
        qo.b_2.b_3,
        GeneratedComponent {
}
