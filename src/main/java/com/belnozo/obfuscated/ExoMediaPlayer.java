/*
 * Adapts a Media3 ExoPlayer to the MediaPlayerBase contract and exposes a PlayerView with its
 * built-in controls turned off as the view. Most methods first call player.N0(), then read or
 * change player fields, post numbered messages to the internal player's handler, or send events
 * through player.n. setDataSource wraps one Uri in a media entry, turns it into media sources,
 * replaces the playlist and shuffle order, and posts the update to the internal player. release
 * tears down in a fixed order: progress reporting, the internal player with a timeout, analytics
 * wiring, playback state, the surface and the view binding. Player events come back through the
 * PlayerEventListener registered in the constructor.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import io.bidmachine.media3.common.IllegalSeekPositionException;
import io.bidmachine.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoMediaPlayer extends MediaPlayerBase {

    /**
     * Bound to the player in the constructor and unbound as the last step of release.
     */
    public final PlayerView playerView;

    public final io.bidmachine.media3.exoplayer.ExoPlayerImpl player;

    public ExoMediaPlayer(Context context) {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        // The builder's t flag must still be false here and is set before the player is built, so
        // passing the same builder a second time fails this check.
        Checks.checkState(!builder.t);
        builder.t = true;
        player = new io.bidmachine.media3.exoplayer.ExoPlayerImpl(builder);
        // Routes player events back into this wrapper; release nulls listener before player.n
        // itself is released.
        player.n.add(new PlayerEventListener(this));

        playerView = new PlayerView(context);
        playerView.setPlayer(player);
        playerView.setUseController(false);
    }

    @Override
    public final void setVolume(final float volume) {
        player.N0();
        // Out-of-range input is pinned to the range, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0.
        float clamped = MediaUtil.clamp(volume, 0.0F, 1.0F);
        // Repeating the current volume posts no message and sends no event.
        if (player.a0 != clamped) {
            player.a0 = clamped;
            // Message 32 hands the new volume to the internal player, then event 22 carries it to
            // listeners.
            player.m.handler.obtainMessage(32, clamped).sendToTarget();
            ValueListenerEvent event = new ValueListenerEvent(clamped, 1);
            player.n.sendEvent(22, event);
        }
    }

    @Override
    public final void seekTo(long position) {
        player.V(player.j0(), position, false);
    }

    @Override
    public final void release() {
        // Listener and progress tracking stop first, so no progress callbacks reach a listener
        // during teardown; clearing the running flag and removing the posted tracker callback both
        // have to happen.
        listener = null;
        ProgressTracker progressTracker = this.progressTracker;
        progressTracker.running.set(false);
        MainThreadHandler.removeCallbacks(progressTracker);
        // The log line names the player by its identity hash and lists the registered modules.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
                .append(" [AndroidXMedia3/1.7.1] [").append(MediaUtil.DEVICE_DEBUG_INFO).append("] [");
        HashSet registeredModules = MediaModules.registeredModules;
        String modules;
        // The modules string is read while holding the MediaModules class lock.
        synchronized (MediaModules.class) {
            modules = MediaModules.registeredModulesString;
        }
        DebugLog.info(builder.append(modules).append("]").toString());
        player.N0();
        player.C.release();
        player.D.setStayAwake(false);
        player.E.setStayAwake(false);
        InternalPlayer internalPlayer = player.m;
        boolean released;
        // Message 7 is sent only when the internal player is not yet released and its playback
        // thread is alive, then the call waits up to releaseTimeoutMs for released to become true;
        // a dead thread counts as released.
        synchronized (internalPlayer) {
            if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                internalPlayer.handler.sendEmptyMessage(7);
                internalPlayer.waitUninterruptibly(new InternalPlayerCallback(internalPlayer, 2), internalPlayer.releaseTimeoutMs);
                released = internalPlayer.released;
            } else {
                released = true;
            }
        }
        // A release that timed out is reported as event 10 before player.n is released on the next
        // step.
        if (!released) {
            player.n.sendEvent(10, new PlayerListenerEvent(4));
        }
        player.n.release();
        // Drops every pending callback and message on player.k's handler.
        player.k.handler.removeCallbacksAndMessages(null);

        // Detach the analytics collector from the bandwidth estimator's listeners
        BandwidthEstimator bandwidthEstimator = player.v;
        PlaybackAnalytics analytics = player.t;
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((DefaultBandwidthEstimator) bandwidthEstimator).eventDispatcher.listeners;
        // Removing entries while iterating is allowed because a CopyOnWriteArrayList iterator
        // walks a snapshot; each matching entry is flagged released before removal.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            if (entry.listener == analytics) {
                entry.released = true;
                listeners.remove(entry);
            }
        }

        PlaybackState state = player.i0;
        // A state sleeping for offload is first replaced by a copy with an estimated position.
        if (state.sleepingForOffload) {
            player.i0 = state.copyWithEstimatedPosition();
        }
        PlaybackState idleState = io.bidmachine.media3.exoplayer.ExoPlayerImpl.w0(player.i0, 1);
        player.i0 = idleState;
        PlaybackState loadingState = idleState.copyWithLoadingPeriod((MediaPeriodKey) idleState.periodId);
        player.i0 = loadingState;
        // The buffered position is pinned to the current position and the total buffered duration
        // is zeroed, so the final state reports nothing buffered beyond the playhead.
        loadingState.bufferedPositionUs = loadingState.positionUs;
        player.i0.totalBufferedDurationUs = 0L;

        PlaybackAnalytics analyticsCollector = player.t;
        PlayerHandler analyticsHandler = analyticsCollector.handler;
        // The analytics collector needs a handler here; AnalyticsTask 8 is posted to it.
        Checks.checkNotNull(analyticsHandler);
        analyticsHandler.post(new AnalyticsTask(analyticsCollector, 8));
        player.C0();
        Surface surface = player.S;
        // The surface is released and the field cleared so nothing later reuses it.
        if (surface != null) {
            surface.release();
            player.S = null;
        }
        player.c0 = CaptionGroup.EMPTY;
        playerView.setPlayer(null);
    }

    @Override
    public final long getDuration() {
        return player.l0();
    }

    @Override
    public final void setDataSource(Uri uri) {
        // Build the media entry for the uri
        ClippingSettingsBuilder clippingBuilder = new ClippingSettingsBuilder();
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        FrozenArrayList emptyList = FrozenArrayList.EMPTY;
        List streamKeys = Collections.emptyList();
        FrozenArrayList subtitles = FrozenArrayList.EMPTY;
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        // A null uri yields an entry with no playback source.
        PlaybackSource source = uri != null
                ? new PlaybackSource(uri, null, null, streamKeys, subtitles, -9223372036854775807L)
                : null;
        MediaEntry mediaEntry = new MediaEntry("", new ClippingSettings(clippingBuilder), source,
                new LiveSettings(liveBuilder), MediaDetails.EMPTY, requestInfo);

        // The playlist holds exactly this one entry; each entry becomes a media source through
        // player.s.
        FrozenArrayList mediaEntries = FrozenList.of(mediaEntry);
        player.N0();
        ArrayList mediaSources = new ArrayList<>();
        for (int i = 0; i < mediaEntries.count; i++) {
            MediaEntry entry = (MediaEntry) mediaEntries.get(i);
            mediaSources.add(player.s.createMediaSource(entry));
        }

        // Replace the current playlist with the new sources
        player.N0();
        player.p0(player.i0);
        player.l0();
        player.J++;
        ArrayList snapshots = player.q;
        if (!snapshots.isEmpty()) {
            int size = snapshots.size();
            // Removing from the end clears the snapshot list without shifting the remaining
            // elements.
            for (int i = size - 1; i >= 0; i--) {
                snapshots.remove(i);
            }
            RandomShuffleOrder shuffleOrder = player.N;
            int[] shuffled = shuffleOrder.shuffled;
            int[] remaining = new int[shuffled.length - size];
            int removed = 0;
            // Entries below size are dropped and larger entries shift down by size, while negative
            // entries stay as they are; e.g. with size 2, [2, 0, 3, 1] becomes [0, 1].
            for (int i = 0; i < shuffled.length; i++) {
                int index = shuffled[i];
                if (index >= 0 && index < size) {
                    removed++;
                } else {
                    int target = i - removed;
                    if (index >= 0) {
                        index -= size;
                    }
                    remaining[target] = index;
                }
            }
            // The new order is seeded from the old order's random generator.
            player.N = new RandomShuffleOrder(remaining, new Random(shuffleOrder.random.nextLong()));
        }
        ArrayList holders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            // Each holder's snapshot goes in at the same index, so the playlist keeps the source
            // order.
            SourceHolder holder = new SourceHolder((MediaSourceBase) mediaSources.get(i), player.r);
            holders.add(holder);
            snapshots.add(i, new SourceSnapshot(holder.uid, holder.mediaSource));
        }
        // cloneAndInsert adds holders.size() entries to the shuffle order.
        player.N = player.N.cloneAndInsert(holders.size());
        MediaPlaylistTimeline timeline = new MediaPlaylistTimeline(snapshots, player.N);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        int firstIndex = timeline.getFirstWindowIndex(player.I);
        PlaybackState maskedState = player.x0(player.i0, timeline, player.y0(timeline, firstIndex, -9223372036854775807L));
        int playbackState = maskedState.playbackState;
        // The masked state is kept when firstIndex is -1 or the state is 1; otherwise it becomes 2
        // when firstIndex lies inside a non-empty timeline, else 4.
        if (firstIndex != -1 && playbackState != 1) {
            if (!timeline.isEmpty() && firstIndex < windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        PlaybackState newState = io.bidmachine.media3.exoplayer.ExoPlayerImpl.w0(maskedState, playbackState);
        long startPositionUs = MediaUtil.msToUs(-9223372036854775807L);
        // player.N is read only after cloneAndInsert, so the message carries the order that
        // includes the new holders.
        RandomShuffleOrder shuffleOrder = player.N;
        player.m.handler.obtainMessage(17, new PlaylistUpdate(holders, shuffleOrder, firstIndex, startPositionUs)).sendToTarget();
        // The flag is true only when the period uid changes and the previous timeline was not
        // empty.
        player.L0(newState, 0,
                !((MediaPeriodKey) player.i0.periodId).periodUid.equals(((MediaPeriodKey) newState.periodId).periodUid)
                        && !((MediaTimeline) player.i0.timeline).isEmpty(),
                4, player.m0(newState), -1, false);
    }

    @Override
    public final long getCurrentPosition() {
        return player.q0();
    }

    @Override
    public final float getVolume() {
        player.N0();
        return player.a0;
    }

    @Override
    public final boolean isPlaying() {
        // Playing requires s0() to report 3, r0() to hold, and a suppression reason of 0; any
        // other combination returns false.
        if (player.s0() == 3 && player.r0()) {
            player.N0();
            if (player.i0.suppressionReason == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void pause() {
        player.N0();
        // pause and play make the same K0 call with argument 1 and differ only in the boolean.
        player.K0(1, false);
    }

    @Override
    public final void play() {
        player.N0();
        player.K0(1, true);
    }

    @Override
    public final void stop() {
        player.A0();
    }

    @Override
    public final void clearVideoSurface() {
        player.N0();
        // The video output is cleared with null, then captions are replaced by an empty group.
        player.I0(null);
        Object emptyGroup = CaptionGroup.EMPTY;
        FrozenArrayList emptyList = FrozenArrayList.EMPTY;
        long positionUs = player.i0.positionUs;
        player.c0 = new CaptionGroup(emptyList);
    }

    @Override
    public final View getView() {
        return playerView;
    }
}
