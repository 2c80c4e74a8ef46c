/*
 * Stand-in for the QuickSDK channel SDK: not the SDK. This stand-in channel configures no extra
 * settings.
 */
package com.quicksdk;

public class Extend {
    private static final Extend INSTANCE = new Extend();
    /** The stand-in channel's number. */
    private static final int CHANNEL_TYPE = 0;

    public static Extend getInstance() {
        return INSTANCE;
    }

    /** No extra settings are configured, so every key reads empty. */
    public String getExtrasConfig(String key) {
        return "";
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }
}
