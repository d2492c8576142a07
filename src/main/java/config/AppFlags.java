package config;

public final class AppFlags {
    public static boolean coloringFlag;
}
