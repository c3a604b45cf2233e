package z3;

import n2.l_2;

/** Stand-in for the ad service's shrunk video options parcel. */
public final class y2_2 {
    public final l_2 options;

    public y2_2(l_2 options) {
        this.options = options;
    }
}
