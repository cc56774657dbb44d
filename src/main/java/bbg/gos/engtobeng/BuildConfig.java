package bbg.gos.engtobeng;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
