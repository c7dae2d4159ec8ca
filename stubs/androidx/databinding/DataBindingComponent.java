// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by Maven Central).
// The compiler normally generates it with getters for instance binding adapters; this tree uses none.
package androidx.databinding;

public interface DataBindingComponent {
}
