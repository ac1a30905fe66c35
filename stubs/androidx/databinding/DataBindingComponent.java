// Stand-in for androidx.databinding (runtime): the binding-adapter component marker.
package androidx.databinding;

public interface DataBindingComponent {
}
