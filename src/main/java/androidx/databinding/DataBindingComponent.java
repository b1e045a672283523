package androidx.databinding;

/** Generated into every data-binding app; empty because no binding adapter here needs an instance. */
public interface DataBindingComponent {
}
