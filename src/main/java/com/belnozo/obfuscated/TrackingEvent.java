/*
 * Names of video ad tracking events, from creative view and the playback quartiles through mute,
 * skip, fullscreen, expand and close.
 */
package com.belnozo.obfuscated;

public enum TrackingEvent {
    creativeView,
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete,
    mute,
    unmute,
    skip,
    pause,
    rewind,
    resume,
    fullscreen,
    expand,
    collapse,
    acceptInvitation,
    close

}
