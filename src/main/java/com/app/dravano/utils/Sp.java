/*
 * Loads a native library once, on first use of the class, and keeps eight strings that its native
 * methods return, each passed through StringUtilsKt.decodeBase64. The isPerry flag from Config
 * picks, for every slot, either the native getter with the p suffix or the one without. The
 * decoded values are fixed for the life of the process and are read through the get_void getters
 * on INSTANCE.
 */
package com.app.dravano.utils;

import com.app.dravano.application.Config;

import app.dravano.extensions.StringUtilsKt;

/**
 * Secret Store for sensitive Keys
 */
public final class Sp {
    public static final int $stable = 0;
    public static final Sp INSTANCE = new Sp();
    /**
     * Read once during class initialization; the eight values are derived from it and never
     * recomputed.
     */
    private static final boolean isPerry = Config.INSTANCE.isPerry();
    static final String _voida;
    static final String _voidb;
    static final String _voidc;
    static final String _voidd;
    static final String _voide;
    static final String _voidf;
    static final String _voidg;
    static final String _voidh;

    static {
        // This must run before any native method is called; if the library cannot load, the error
        // aborts class initialization and Sp cannot be used.
        System.loadLibrary("see");
        // Static fields initialize in textual order, so INSTANCE and isPerry are already set here;
        // moving this block above them would call through a null INSTANCE.
        _voida = StringUtilsKt.decodeBase64(isPerry ? INSTANCE.akp() : INSTANCE.ak());
        _voidb = StringUtilsKt.decodeBase64(isPerry ? INSTANCE.bkp() : INSTANCE.bk());
        _voidc = StringUtilsKt.decodeBase64(isPerry ? INSTANCE.ckp() : INSTANCE.ck());
        _voidd = StringUtilsKt.decodeBase64(isPerry ? INSTANCE.dkp() : INSTANCE.dk());
        _voide = StringUtilsKt.decodeBase64(isPerry ? INSTANCE.pakp() : INSTANCE.pak());
        _voidf = StringUtilsKt.decodeBase64(isPerry ? INSTANCE.pbkp() : INSTANCE.pbk());
        _voidg = StringUtilsKt.decodeBase64(isPerry ? INSTANCE.pckp() : INSTANCE.pck());
        _voidh = StringUtilsKt.decodeBase64(isPerry ? INSTANCE.pdkp() : INSTANCE.pdk());
    }
    
    private Sp() {}

    private final native String ak();
    private final native String akp();
    private final native String bk();
    private final native String bkp();
    private final native String ck();
    private final native String ckp();
    private final native String dk();
    private final native String dkp();
    private final native String pak();
    private final native String pakp();
    private final native String pbk();
    private final native String pbkp();
    private final native String pck();
    private final native String pckp();
    private final native String pdk();
    private final native String pdkp();

    public final String get_voida() {
        return _voida;
    }
    public final String get_voidb() {
        return _voidb;
    }
    public final String get_voidc() {
        return _voidc;
    }
    public final String get_voidd() {
        return _voidd;
    }
    public final String get_voide() {
        return _voide;
    }
    public final String get_voidf() {
        return _voidf;
    }
    public final String get_voidg() {
        return _voidg;
    }
    public final String get_voidh() {
        return _voidh;
    }
}
