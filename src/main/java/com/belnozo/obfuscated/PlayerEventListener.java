/*
 * Receives player, click and surface callbacks for one PlayerView and turns them into updates on
 * that view: subtitles, content frame refresh, track updates, buffering and error indicators,
 * controller visibility, shutter and artwork hiding, and surface sync. It reads and drives the
 * owner's fields directly. Its only state of its own is lastPeriodId and a reusable PeriodHolder,
 * which onTimelineChanged uses to decide whether the remembered period still matches the player's
 * window.
 */
package com.belnozo.obfuscated;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import io.bidmachine.media3.ui.SubtitleView;

public final class PlayerEventListener implements PlayerListener, View.OnClickListener, MediaStateListener, SurfaceListener
{
    public final PeriodHolder period;
    public final PlayerView owner;
    /**
     * Uid of the period recorded by onTimelineChanged, or null when nothing is recorded. An empty
     * timeline clears it, and a failed window match also clears it.
     */
    public Object lastPeriodId;
    
    public PlayerEventListener(final PlayerView owner) {
        this.owner = owner;
        // This one holder is reused for every getPeriod lookup, so each lookup overwrites it and
        // its contents are valid only right after that call.
        this.period = new PeriodHolder();
    }
    
    @Override
    public final void onCues(final CueGroup cueGroup) {
        final SubtitleView subtitleView = this.owner.subtitleView;
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }
    
    @Override
    public final void onPlaybackParametersChanged(final PlaybackParameters2 playbackParameters2) {
        // The content frame is refreshed only for non-default parameters, and only when a player
        // is attached and s0() is not 1.
        final boolean equals = playbackParameters2.equals(PlaybackParameters2.DEFAULT);
        final PlayerView owner = this.owner;
        if (!equals) {
            final Player2 player = owner.player;
            if (player != null && ((io.bidmachine.media3.exoplayer.a)player).s0() != 1) {
                owner.refreshContentFrame();
            }
        }
    }
    
    @Override
    public final void onTimelineChanged(final TimelineChange timelineChange) {
        final PlayerView owner = this.owner;
        final Player2 player = owner.player;
        // Throws NullPointerException when no player is attached.
        player.getClass();
        final NamedEnumBase namedEnumBase = (NamedEnumBase)player;
        Timeline2 timeline;
        // Without command 17 the timeline is taken as Timeline2.EMPTY, which clears lastPeriodId
        // below.
        if (namedEnumBase.isCommandAvailable(17)) {
            timeline = ((io.bidmachine.media3.exoplayer.a)player).n0();
        }
        else {
            timeline = Timeline2.EMPTY;
        }
        if (timeline.isEmpty()) {
            this.lastPeriodId = null;
        }
        else {
            // When command 30 is unavailable or o0().a is empty, the recorded period is kept only
            // if it is still in the timeline and its window index equals j0(); in that case
            // updateTracks is skipped.
            if (!namedEnumBase.isCommandAvailable(30) || ((io.bidmachine.media3.exoplayer.a)player).o0().a.isEmpty()) {
                final Object lastPeriodId = this.lastPeriodId;
                if (lastPeriodId != null) {
                    final int periodIndex = timeline.getIndexOfPeriod(lastPeriodId);
                    if (periodIndex != -1) {
                        final int windowIndex = timeline.getPeriod(periodIndex, this.period, false).windowIndex;
                        // The previously tracked period still belongs to the current item
                        if (((io.bidmachine.media3.exoplayer.a)player).j0() == windowIndex) {
                            return;
                        }
                    }
                    this.lastPeriodId = null;
                }
            }
            else {
                // Otherwise records the uid of the period at index k0(), so later timeline changes
                // can be matched against it.
                this.lastPeriodId = timeline.getPeriod(((io.bidmachine.media3.exoplayer.a)player).k0(), this.period, true).uid;
            }
        }
        // Runs whenever the early return is not taken, including after an empty timeline clears
        // the recorded period.
        owner.updateTracks(false);
    }
    
    @Override
    public final void onClick(final View view) {
        final int mode = PlayerView.DEFAULT_MODE;
        // Any click on a view registered with this listener toggles the controller.
        this.owner.toggleControllerVisibility();
    }
    
    @Override
    public final void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
        final int mode = PlayerView.DEFAULT_MODE;
        final PlayerView owner = this.owner;
        // Play-when-ready changes and playback-state changes both refresh buffering. They then
        // hide the controller if auto-hide applies and is enabled, and otherwise leave the choice
        // to maybeShowController(false).
        owner.updateBuffering();
        if (owner.shouldAutoHide() && owner.autoHideEnabled) {
            final ControllerHider controller = owner.controller;
            if (controller != null) {
                controller.hide();
            }
        }
        else {
            owner.maybeShowController(false);
        }
    }
    
    @Override
    public final void onPlaybackStateChanged(final int playbackState) {
        final int mode = PlayerView.DEFAULT_MODE;
        final PlayerView owner = this.owner;
        owner.updateBuffering();
        // Only playback-state changes also refresh the error message.
        owner.updateErrorMessage();
        if (owner.shouldAutoHide() && owner.autoHideEnabled) {
            final ControllerHider controller = owner.controller;
            if (controller != null) {
                controller.hide();
            }
        }
        else {
            owner.maybeShowController(false);
        }
    }
    
    @Override
    public final void onRenderedFirstFrame() {
        final PlayerView owner = this.owner;
        final View shutterView = owner.shutterView;
        if (shutterView != null) {
            // 4 is View.INVISIBLE, so the shutter disappears after the first frame but keeps its
            // layout space.
            shutterView.setVisibility(4);
            // With an image track selected the image view is hidden; otherwise the artwork is
            // hidden. When there is no shutter view, neither happens.
            if (owner.hasSelectedImageTrack()) {
                final ImageView imageView = owner.imageView;
                if (imageView != null) {
                    imageView.setVisibility(4);
                }
            }
            else {
                owner.hideArtwork();
            }
        }
    }
    
    @Override
    public final void onSurfaceSizeChanged(final int width, final int height) {
        // This work runs only on API level 34, for a SurfaceView with surface sync enabled, and it
        // is posted to the main handler instead of running inline.
        if (AndroidVersion.SDK_INT == 34) {
            final PlayerView owner = this.owner;
            if (owner.surfaceView instanceof SurfaceView && owner.surfaceSyncEnabled) {
                final SurfaceSyncHelper surfaceSyncHelper = owner.surfaceSyncHelper;
                // Throws NullPointerException if sync is enabled but no helper exists.
                surfaceSyncHelper.getClass();
                final Handler handler = owner.mainHandler;
                final SurfaceView surfaceView = (SurfaceView)owner.surfaceView;
                final RedrawCallback callback = new RedrawCallback(owner, 9);
                handler.post(new TaskRunnable(surfaceSyncHelper, surfaceView, callback, 15));
            }
        }
    }
    
    @Override
    public final void onPositionDiscontinuity(final PositionInfo2 oldPosition, final PositionInfo2 newPosition, final int reason) {
        final int mode = PlayerView.DEFAULT_MODE;
        final PlayerView owner = this.owner;
        // Discontinuities can only hide the controller; unlike the state callbacks, they never
        // show it.
        if (owner.shouldAutoHide() && owner.autoHideEnabled) {
            final ControllerHider controller = owner.controller;
            if (controller != null) {
                controller.hide();
            }
        }
    }
}
