package state;

/** What a load has come to: still loading, its data, or its error. */
public abstract class Resource<T> {
    /**
     * Holds no data; each load posts a new instance, so test it by type, not identity.
     */
    public static final class Loading<T> extends Resource<T> {
    }

    public static final class Success<T> extends Resource<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public static final class Error<T> extends Resource<T> {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }
    }
}
