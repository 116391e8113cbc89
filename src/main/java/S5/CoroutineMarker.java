package S5;

/**
 * A named marker object; the name is what toString shows.
 */
public final class CoroutineMarker {
    public final String name;
    public final int kind;

    public CoroutineMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
