package com.belnozo.android.model;

/**
 * A colour band of a league table: positions min to max, both included, get color as their
 * background. desc says what the band means (promotion, relegation and so on).
 */
public class LeagueColor {
    public Integer min;
    public Integer max;
    public String color;
    public String desc;
}
