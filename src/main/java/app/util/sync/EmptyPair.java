package app.util.sync;

import java.util.Objects;

/**
 * Pair without values; all instances are equal.
 */
public class EmptyPair <F, S> {

    public EmptyPair() {
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof EmptyPair)) {
            return false;
        }

        // After instanceof o is never null, so any EmptyPair equals any other.
        Objects.requireNonNull(o);
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash matches that equality.
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Pair{null null}";
    }
}
