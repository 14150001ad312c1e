package app.di;

/**
 * Root component that also exposes the builder entry points of the child components.
 */
public abstract class CoreInjectorBase implements ApplicationInjector,
        mo.a_2.a_3,
        qo.b_2.b_3,
        so.a_2 {
}
