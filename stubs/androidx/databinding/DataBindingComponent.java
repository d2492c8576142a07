// Stand-in for AndroidX DataBindingComponent (androidx.databinding, generated interface).
package androidx.databinding;

public interface DataBindingComponent {
}
