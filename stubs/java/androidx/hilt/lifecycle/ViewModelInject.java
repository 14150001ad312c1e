// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject, which no registry here
// serves: it marks a view model's injected constructor and does nothing itself, as the
// hand-written component builds the view models.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
