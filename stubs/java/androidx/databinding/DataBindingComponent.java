// Stand-in for androidx.databinding.DataBindingComponent (AndroidX data binding runtime,
// androidx.databinding:databinding-runtime, which no registry serves). The compiler generates the
// real one with a getter per instance binding adapter; this app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
