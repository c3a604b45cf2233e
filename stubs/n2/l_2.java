package n2;

/** Stand-in for the ad service's shrunk video options: a builder and the options copied from it. */
public final class l_2 {
    public final int startMuted;

    public l_2(int startMuted) {
        this.startMuted = startMuted;
    }

    public l_2(l_2 builder) {
        this(builder.startMuted);
    }
}
