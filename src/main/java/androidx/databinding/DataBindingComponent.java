package androidx.databinding;

/**
 * Generated per app in a normal build; this app declares no binding adapters of its own.
 */
public interface DataBindingComponent {
}
