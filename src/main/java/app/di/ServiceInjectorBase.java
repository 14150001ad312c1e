package app.di;

import lo.e_2;
import po.c_2;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component used for service injection.
 */
public abstract class ServiceInjectorBase implements e_2,
        c_2.c_3,
        GeneratedComponent {
}
