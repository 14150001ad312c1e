// Stand-in for the Klarna mobile SDK's component delegate (the SDK is not served by any registry
// here; the first commit bundles parts of it): the property that holds a component's parent
// component.
package delegates

import kotlin.reflect.KProperty

class ComponentDelegate<T>(private var component: T) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = component

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        component = value
    }
}
