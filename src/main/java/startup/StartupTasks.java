package startup;

/** Start-up hook MainActivity calls once before the consent check; it has no work to do. */
public final class StartupTasks {
    private StartupTasks() {
    }

    /**
     * The argument is ignored.
     */
    public static void run(Object unused) {
    }
}
