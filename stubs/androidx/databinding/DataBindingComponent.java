// Stand-in for the androidx data binding runtime's DataBindingComponent (the real runtime is not
// available here).
package androidx.databinding;

public interface DataBindingComponent {
}
