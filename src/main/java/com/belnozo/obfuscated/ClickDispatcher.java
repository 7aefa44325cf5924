/*
 * Sends each click to one of many handlers, picking the branch by the integer id fixed at
 * construction. Each branch casts the stored target to the type it expects, so pairing an id with
 * the wrong kind of target fails with a ClassCastException only when the view is clicked. Most
 * branches pass the target and the clicked view to a static helper on the target's class. The
 * ControllerHider, TrackSelectionAdapter, SettingViewHolder and AnimatedViewHolder branches work
 * on a player control view directly: they toggle fullscreen, open settings lists, rewrite
 * track-selection parameters or run the overflow animations.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import io.bidmachine.PrivacySheetData;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 28 each have a case, and any other value, negative ones
     * included, runs the default SoundImageView handler.
     */
    public final int id;
    /**
     * The object the chosen branch acts on; it is kept untyped and cast inside each case.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.id) {
            case 0:
                int i = ClosableView.e;
                ((ClosableView) obj).callOnCloseListener();
                break;
            case 1:
                ComponentButton.a((ComponentButton) obj, view);
                break;
            case 2:
                ComponentFrameLayout.a((ComponentFrameLayout) obj, view);
                break;
            case 3:
                ComponentGridView.a((ComponentGridView) obj, view);
                break;
            case 4:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) obj, view);
                break;
            case 5:
                ComponentImageView.a((ComponentImageView) obj, view);
                break;
            case 6:
                ComponentInduceClickView.a((ComponentInduceClickView) obj, view);
                break;
            case 7:
                ComponentLinearLayout.a((ComponentLinearLayout) obj, view);
                break;
            case 8:
                ComponentListView.a((ComponentListView) obj, view);
                break;
            case 9:
                ComponentRelativeLayout.a((ComponentRelativeLayout) obj, view);
                break;
            case 10:
                ComponentScrollView.a((ComponentScrollView) obj, view);
                break;
            case 11:
                ComponentTextView.a((ComponentTextView) obj, view);
                break;
            case 12:
                ComponentWebView.a((ComponentWebView) obj, view);
                break;
            case 13:
                ErrorView.a((ErrorView) obj, view);
                break;
            case 14:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) obj, view);
                break;
            case 15:
                com.inmobi.media.K3.a((com.inmobi.media.K3) obj, view);
                break;
            case 16:
                net.pubnative.lite.sdk.mraid.b bVar = (net.pubnative.lite.sdk.mraid.b) obj;
                Objects.toString(bVar.d);
                bVar.b0.post(new ControllerRunnable(bVar, 2));
                break;
            case 17:
                MaterialDatePicker.c((MaterialDatePicker) obj, view);
                break;
            case 18:
                // Here the target is the MaxNativeAd itself, not a view, and it goes to a static
                // helper on MaxNativeAdView together with the clicked view.
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                break;
            case 19:
                MoreOfferContainerView.c((MoreOfferContainerView) obj, view);
                break;
            case 20:
                int mode = PrivacySheetClickHandler.MODE;
                PrivacySheetData privacySheetData = (PrivacySheetData) obj;
                Checks.checkNotNullParameter(view, "v");
                WeakReference dialogRef = DialogRegistry.currentDialog;
                // The dialog context is resolved from both the clicked view's context and the
                // view. It passes a not-null check before the privacy sheet is shown with the
                // parameters held by the target data.
                Context dialogContext = DialogContexts.findDialogContext(view.getContext(), view);
                Checks.checkNotNullExpressionValue(dialogContext, "findDialogContext(v.context, v)");
                PrivacySheetPresenter.show(dialogContext, privacySheetData.getPrivacySheetParams());
                break;
            case 21:
                OverflowMenuWrapper.a((OverflowMenuWrapper) obj, view);
                break;
            case 22:
                ControllerHider controllerHider = (ControllerHider) obj;
                // Passing the negation of the current flag makes each click switch fullscreen on
                // or off.
                controllerHider.updateFullscreen(!controllerHider.fullscreen);
                break;
            case 23:
                ControllerHider controllerHider2 = ((TrackSelectionAdapter) obj).controlView;
                Player2 player2 = controllerHider2.player;
                // With no player, or when the player does not report command 29 as available, the
                // click does nothing and the settings window stays open.
                if (player2 != null && ((NamedEnumBase) player2).isCommandAvailable(29)) {
                    TrackSelectionParams params = ((io.bidmachine.media3.exoplayer.a) controllerHider2.player).u0();
                    Player2 player22 = controllerHider2.player;
                    params.getClass();
                    // The current parameters are copied into a builder, so only the overrides of
                    // track type 1 are cleared and that type is enabled again; every other setting
                    // carries over into the parameters applied next.
                    TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(params);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackSelectionParams updated = new TrackSelectionParams(builder);
                    ((io.bidmachine.media3.exoplayer.a) player22).G0(updated);
                    // Slot 1 of subTexts is the row that case 24 maps to the audio-track list, so
                    // the settings list shows the new choice. The window closes only after the new
                    // parameters have been applied.
                    String string = controllerHider2.getResources().getString(2131951857);
                    controllerHider2.settingsAdapter.subTexts[1] = string;
                    controllerHider2.settingsWindow.dismiss();
                }
                break;
            case 24:
                SettingViewHolder holder = (SettingViewHolder) obj;
                // Position 0 opens the playback-speed list and 1 the audio-track list, both
                // anchored at the settings button. Any other position, including RecyclerView's -1
                // for a holder that is no longer bound, just closes the window.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                ControllerHider controllerHider3 = holder.controlView;
                View view2 = controllerHider3.settingsButton;
                if (bindingAdapterPosition == 0) {
                    // getClass() here only forces a NullPointerException if the settings button is
                    // null, before the window is anchored to it.
                    view2.getClass();
                    controllerHider3.displaySettingsWindow(controllerHider3.playbackSpeedAdapter, view2);
                } else if (bindingAdapterPosition == 1) {
                    view2.getClass();
                    controllerHider3.displaySettingsWindow(controllerHider3.audioTrackAdapter, view2);
                } else {
                    controllerHider3.settingsWindow.dismiss();
                }
                break;
            case 25:
                ControllerHider controllerHider4 = ((TrackSelectionAdapter) obj).controlView;
                Player2 player23 = controllerHider4.player;
                if (player23 != null && ((NamedEnumBase) player23).isCommandAvailable(29)) {
                    TrackSelectionParams params2 = ((io.bidmachine.media3.exoplayer.a) controllerHider4.player).u0();
                    Player2 player24 = controllerHider4.player;
                    params2.getClass();
                    TrackSelectionParamsBuilder builder2 = new TrackSelectionParamsBuilder(params2);
                    // Clears overrides of track type 3 and resets the text preferences to no
                    // preferred languages, with undetermined-language selection off; unlike case
                    // 23, it leaves the settings subtexts unchanged.
                    builder2.clearOverridesOfType(3);
                    builder2.ignoredTextSelectionFlags = -3;
                    builder2.setPreferredTextLanguages(new String[0]);
                    builder2.selectUndeterminedTextLanguage = false;
                    TrackSelectionParams updated2 = new TrackSelectionParams(builder2);
                    ((io.bidmachine.media3.exoplayer.a) player24).G0(updated2);
                    controllerHider4.settingsWindow.dismiss();
                }
                break;
            case 26:
                AnimatedViewHolder animatedViewHolder = (AnimatedViewHolder) obj;
                // Pending hide callbacks are removed before either animator starts; a clicked view
                // with neither id only removes them.
                animatedViewHolder.removeHideCallbacks();
                if (view.getId() == 2131362226) {
                    animatedViewHolder.overflowShowAnimator.start();
                } else if (view.getId() == 2131362225) {
                    animatedViewHolder.overflowHideAnimator.start();
                }
                break;
            case 27:
                SelectView.a((SelectView) obj, view);
                break;
            case 28:
                ((SmaatoSdkViewDelegate) obj).getClass();
                throw null;
            default:
                SoundImageView.b((SoundImageView) obj, view);
                break;
        }
    }
}
