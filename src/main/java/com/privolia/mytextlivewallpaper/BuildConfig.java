package com.privolia.mytextlivewallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
