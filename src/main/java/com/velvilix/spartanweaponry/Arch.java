/*
 * One fixed stat row per weapon archetype, which the registration loops read to build each
 * material-and-archetype weapon's attributes and to decide whether it is thrown.
 */
package com.velvilix.spartanweaponry;

import java.util.Locale;

/** Archetype stat tuple — speed, base damage, tier multiplier, attack reach, throwable. */
public enum Arch {
    //        speed base  mult reach throw
    DAGGER          (2.5f, 2.5f, 1.0f, 0.0f,true),
    PARRYING_DAGGER (2.5f, 2.5f, 1.0f, 0.0f,false),
    LONGSWORD       (1.4f, 4.5f, 1.5f, 0.0f,false),
    KATANA          (2.0f, 3.5f, 0.5f, 0.0f,false),
    SABER           (1.6f, 3.5f, 0.5f, 0.0f,false),
    RAPIER          (2.4f, 2.0f, 0.5f, 0.0f,false),
    GREATSWORD      (1.4f, 4.0f, 1.5f, 0.5f,false),
    BATTLE_HAMMER   (0.8f, 5.0f, 2.0f, 0.0f,false),
    WARHAMMER       (1.1f, 4.0f, 1.5f, 0.0f,false),
    SPEAR           (1.4f, 5.5f, 0.5f, 1.0f,false),
    HALBERD         (1.2f, 5.0f, 1.5f, 1.0f,false),
    PIKE            (1.4f, 4.0f, 1.0f, 2.0f,false),
    LANCE           (1.0f, 4.0f, 1.0f, 1.0f,false),
    BATTLEAXE       (1.0f, 4.0f, 2.0f, 0.0f,false),
    FLANGED_MACE    (1.2f, 3.0f, 1.5f, 0.0f,false),
    GLAIVE          (1.0f, 4.0f, 1.5f, 1.0f,false),
    QUARTERSTAFF    (1.4f, 3.0f, 1.5f, 1.0f,false),
    SCYTHE          (1.0f, 5.0f, 1.0f, 1.0f,false);

    /**
     * Public final fields read directly by the registration code; reach is zero for short weapons
     * and rises to 2.0 for the pike.
     */
    public final float speed, base, mult, reach;
    public final boolean throwable;
    Arch(float sp, float b, float m, float rch, boolean thr) {
        speed = sp; base = b; mult = m; reach = rch; throwable = thr;
    }
    /**
     * Lowercases with Locale.ROOT so registry paths do not change with the default locale;
     * PARRYING_DAGGER gives parrying_dagger.
     */
    public String id() { return name().toLowerCase(Locale.ROOT); }
}
