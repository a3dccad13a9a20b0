// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served here),
// written from how this project's bindings use it.
package androidx.databinding;

public interface DataBindingComponent {
}
