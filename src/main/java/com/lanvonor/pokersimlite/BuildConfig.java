package com.lanvonor.pokersimlite;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
