// Stand-in for androidx.databinding's runtime: the component that a binding hands to its binding
// adapters. The app's bindings call no adapter through it, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
