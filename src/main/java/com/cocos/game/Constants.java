/*
 * Mutable static settings read across the game code: the channel, ad and feature flags, ad slot
 * IDs and timing values.
 */
package com.cocos.game;

public class Constants {
    public static String sChannel = "hw";
    public static boolean adProj = true;
    public static boolean bKg = true;
    public static boolean bZiJian = false;
    public static int nStatus;
    public static int nPlan;
    public static int nAge = 12;
    public static int clickNum;
    /**
     * Seconds between timer-driven native ads, multiplied by 1000 where they are scheduled.
     */
    public static int adShowTime = 60;
    /**
     * Native ad cooldown in seconds, multiplied by 1000 for the millisecond check in openNative.
     */
    public static int cd;
    public static String UMAppKey = "your_umeng_appkey";

    public static String rewardId = "testx9dtjwj8hp";
    public static String nativeId = "testy63txaom86";
    public static String bannerId = "testw6vs28auh3";
    public static String interstitialId = "testb4znbuh3n2";
}
