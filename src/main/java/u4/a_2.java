package u4;

import androidx.appcompat.widget.a0_2;

/** Holds the GDPR helper that DetailArtikel's native-ad request is built with. */
public final class a_2 {
    public static a0_2 j;

    private a_2() {
    }
}
