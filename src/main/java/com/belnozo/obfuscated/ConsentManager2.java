/*
 * Builds background drawables for a view and installs them, either as a placeholder or as the
 * final content. loadAssets is the entry point: on its first call it draws the placeholder from
 * ConsentData, then draws the content when its content flag differs from invertLoad. Placeholders
 * and content reach the view through drawBitmap, applyDrawableSource or loadImageSource, and
 * drawBitmap, bindProgress and applyBackground all end in applyDrawable, which sets the view
 * background or fades it in. State is shared through untyped fields cast where they are used:
 * three AtomicBoolean flags, the Context, the ConsentData, a ProviderHub, a resource loader and
 * the running animator. readConsentPreference writes values read from SharedPreferences for the
 * CONSENT_KEYS into these same fields.
 */
package com.belnozo.obfuscated;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

public final class ConsentManager2 {
    /**
     * Seven preference keys, and readConsentPreference has one switch case for each of them.
     */
    public static final String[] CONSENT_KEYS = {"IABConsent_SubjectToGDPR", "IABTCF_gdprApplies", "IABConsent_ConsentString", "IABTCF_TCString", "IABUSPrivacy_String", "IABGPP_HDR_GppString", "IABGPP_GppSID"};
    /**
     * Holds the ValueAnimator started by applyDrawable until cancelAnimator clears it;
     * readConsentPreference also stores its parsed list of section ids here, or null.
     */
    public Cloneable animator;
    /**
     * Cast to AtomicBoolean in applyDrawable; once a content drawable has been applied it stays
     * true, and every later apply is ignored.
     */
    public Serializable consentString;
    /**
     * Cast to Context and used only to convert 2dp to pixels for the border padding.
     */
    public Object context;
    /**
     * Cast to ConsentData, which supplies the placeholder, the content, the invertLoad switch and
     * the alpha used for every drawable.
     */
    public Object gdprApplies;
    /**
     * Cast to AtomicBoolean in applyDrawable so that only the first animated apply runs a fade.
     */
    public Object gppString;
    /**
     * Cast to HostBase and then ResourceLoader when loadImageSource loads an image by resource id.
     */
    public Object subjectToGdpr;
    /**
     * Cast to AtomicBoolean in loadAssets; it flips on the first call so the placeholder is drawn
     * at most once while it stays true.
     */
    public Serializable tcString;
    /**
     * Cast to ProviderHub, which supplies the lazy configs and states that deferred drawable
     * sources need.
     */
    public Object usPrivacyString;

    /**
     * Turns Callbacks into a ProgressDrawable: the shape picks a style, the dimension picks an
     * orientation, and the colors become the color array. Radial shapes also get a half sweep, and
     * corner radius and border are optional. The result is always applied as content.
     */
    public static final void bindProgress(View view, RetryState retryState, Callbacks callbacks, ConsentManager2 consentManager2, AnimationSpec animationSpec, Integer num) {
        // Calling getClass on the instance throws a NullPointerException when consentManager2 is
        // null, before any work is done.
        consentManager2.getClass();
        Checks.checkNotNullParameter(view, "view");
        Shape shape = (Shape) callbacks.shape;
        // Starts at 3 because dimension mapping case 3 keeps this value, while cases 1, 2 and 4
        // give 7, 1 and 5.
        int orientation = 3;
        int shapeStyle;
        switch (ShapeMappings.$EnumSwitchMapping$0[shape.ordinal()]) {
            case 1:
                shapeStyle = 0;
                break;
            case 2:
                shapeStyle = 1;
                break;
            case 3:
                shapeStyle = 3;
                break;
            default:
                // Any mapped ordinal other than 1 to 3 throws, so a new Shape constant needs a
                // case here.
                throw new NoWhenBranchMatchedException();
        }
        Dimension dimension = (Dimension) callbacks.dimension;
        switch (DimensionMappings.$EnumSwitchMapping$0[dimension.ordinal()]) {
            case 1:
                orientation = 7;
                break;
            case 2:
                orientation = 1;
                break;
            case 3:
                break;
            case 4:
                orientation = 5;
                break;
            default:
                // As with shape, a dimension that maps outside 1 to 4 throws.
                throw new NoWhenBranchMatchedException();
        }
        ProgressState progressState = new ProgressState(orientation, IntArrays.toIntArray((List) callbacks.colors));
        ProgressDrawable progressDrawable = new ProgressDrawable(progressState);
        progressDrawable.state.style = shapeStyle;
        progressDrawable.dirty = true;
        progressDrawable.invalidateSelf();
        // Radial shapes get a sweep ratio of 0.5 and stroke cap 2, then the drawable is marked
        // dirty again so the change is drawn.
        if (shape == Shape.Radial) {
            ProgressState progressState2 = progressDrawable.state;
            progressState2.sweepRatio = 0.5f;
            progressState2.strokeCap = 2;
            progressDrawable.dirty = true;
            progressDrawable.invalidateSelf();
        }
        if (num != null) {
            progressDrawable.applyCornerRadius(num.intValue());
        }
        // A border inset the view by its width on every side, with 2dp moved from the top to the
        // bottom; for example a width of 6 with 2dp equal to 4px gives a padding of (6, 2, 6, 10).
        if (retryState != null) {
            int color = retryState.color;
            int width = retryState.width;
            ProgressDrawable.applyStroke(progressDrawable, width, color);
            Context context = (Context) consentManager2.context;
            view.setPadding(width, width - Base64Codec.dpToPx(context, 2.0f), width, width + Base64Codec.dpToPx(context, 2.0f));
        }
        consentManager2.applyDrawable(view, true, progressDrawable, animationSpec);
    }

    /**
     * Builds a flat ProgressDrawable filled with one color, sets it both as the state's color list
     * and as the paint color, then adds the optional radius and border before applying it with the
     * given isContent flag.
     */
    public static final void applyBackground(View view, ConsentManager2 consentManager2, Integer num, RetryState retryState, AnimationSpec animationSpec, boolean isContent, int color) {
        consentManager2.getClass();
        Checks.checkNotNullParameter(view, "view");
        ProgressDrawable progressDrawable = new ProgressDrawable();
        ProgressState progressState = progressDrawable.state;
        ColorStateList valueOf = ColorStateList.valueOf(color);
        // The tint is cleared before the single-color list is set, so updateColors works from the
        // plain color alone.
        progressState.tintList = null;
        progressState.colorList = valueOf;
        progressState.updateColors();
        progressDrawable.paint.setColor(color);
        progressDrawable.invalidateSelf();
        if (num != null) {
            progressDrawable.applyCornerRadius(num.intValue());
        }
        if (retryState != null) {
            int borderColor = retryState.color;
            int width = retryState.width;
            ProgressDrawable.applyStroke(progressDrawable, width, borderColor);
            Context context = (Context) consentManager2.context;
            view.setPadding(width, width - Base64Codec.dpToPx(context, 2.0f), width, width + Base64Codec.dpToPx(context, 2.0f));
        }
        consentManager2.applyDrawable(view, isContent, progressDrawable, animationSpec);
    }

    /**
     * Draws a placeholder by its source type. An icon is decoded from ENCODED_ICONS by name, a
     * drawable goes to applyDrawableSource and an image goes to loadImageSource. All of them use
     * isContent false and no animation, and any other source type draws nothing.
     */
    public static void loadPlaceholder(ConsentManager2 consentManager2, Object assetsHolder, View view, Mp4VttDecoder placeholder, Integer num, RetryState retryState) {
        consentManager2.getClass();
        Checks.checkNotNullParameter(assetsHolder, "assetsHolder");
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(placeholder, "placeholder");
        PlaceholderSource source = (PlaceholderSource) placeholder.source;
        if (source instanceof IconPlaceholder) {
            int initMarker = BitmapIcons.initMarker;
            String name = ((IconPlaceholder) source).name;
            // An empty name passes null to decodeBitmap, and drawBitmap returns early when the
            // bitmap is null.
            consentManager2.drawBitmap(view, false, BitmapIcons.decodeBitmap(name.length() > 0 ? (String) BitmapIcons.ENCODED_ICONS.get(name) : null), 0, num, retryState);
        } else if (source instanceof DrawablePlaceholder) {
            consentManager2.applyDrawableSource(view, false, ((DrawablePlaceholder) source).source, num, retryState, null);
        } else if (source instanceof ImagePlaceholder) {
            consentManager2.loadImageSource(assetsHolder, view, false, ((ImagePlaceholder) source).source, num, retryState);
        }
    }

    /**
     * Each bit of mask replaces one argument: 4 clears the radius, 8 clears the border, 32 clears
     * the animation, and 16 alone decides loadContent. For example, mask 20 keeps the border and
     * the animation, drops the radius and sets loadContent to true.
     */
    public static void loadAssets(ConsentManager2 consentManager2, Object assetsHolder, View view, Integer num, RetryState retryState, AnimationSpec animationSpec, int mask) {
        if ((mask & 4) != 0) {
            num = null;
        }
        RetryState retryState2;
        if ((mask & 8) != 0) {
            retryState2 = null;
        } else {
            retryState2 = retryState;
        }
        boolean loadContent;
        if ((mask & 16) != 0) {
            loadContent = true;
        } else {
            loadContent = false;
        }
        if ((mask & 32) != 0) {
            animationSpec = null;
        }
        consentManager2.getClass();
        Checks.checkNotNullParameter(assetsHolder, "assetsHolder");
        Checks.checkNotNullParameter(view, "view");
        // compareAndSet returns true only for the call that flips the flag from false, so a second
        // call skips the placeholder.
        boolean firstLoad = ((AtomicBoolean) consentManager2.tcString).compareAndSet(false, true);
        ConsentData consentData = (ConsentData) consentManager2.gdprApplies;
        if (firstLoad) {
            Mp4VttDecoder placeholder = consentData.placeholder;
            if (placeholder != null) {
                // Placeholder failures are swallowed so the content step below still runs.
                try {
                    loadPlaceholder(consentManager2, assetsHolder, view, placeholder, num, retryState2);
                } catch (Throwable ignored) {
                }
            }
        }
        boolean invertLoad = consentData.invertLoad;
        // Content loads when loadContent and invertLoad differ; loadContent true with invertLoad
        // true, for example, loads nothing.
        if ((loadContent && !invertLoad) || (!loadContent && invertLoad)) {
            ContentSource contentSource = consentData.content;
            if (contentSource != null) {
                try {
                    // Content types other than DrawableContent and ImageContent are ignored, and
                    // any exception here is swallowed.
                    if (contentSource instanceof DrawableContent) {
                        DrawableContent drawableContent = (DrawableContent) contentSource;
                        consentManager2.applyDrawableSource(view, true, drawableContent.source, num, retryState2, animationSpec);
                    } else if (contentSource instanceof ImageContent) {
                        ImageContent imageContent = (ImageContent) contentSource;
                        consentManager2.loadImageSource(assetsHolder, view, true, imageContent.source, num, retryState2);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Wraps the bitmap in a BitmapDrawableCompat with a scale type, an optional uniform corner
     * radius and an optional border, then applies it without animation. A null bitmap does
     * nothing.
     */
    public void drawBitmap(View view, boolean isContent, Bitmap bitmap, int scaleTypeCode, Integer num, RetryState retryState) {
        Checks.checkNotNullParameter(view, "view");
        if (bitmap == null) {
            return;
        }
        int mappedType;
        // Code 0 keeps the default. Otherwise the mapped value picks a scale type: 1 gives the
        // default, 2 FIT_XY, 3 CENTER_CROP and 4 CENTER_INSIDE, and any other value throws.
        if (scaleTypeCode == 0) {
            mappedType = -1;
        } else {
            mappedType = ScaleTypeMappings.$EnumSwitchMapping$0[Gester.fromInt(scaleTypeCode)];
        }
        ImageView.ScaleType scaleType;
        if (mappedType != -1 && mappedType != 1) {
            if (mappedType != 2) {
                if (mappedType != 3) {
                    if (mappedType != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                } else {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
            } else {
                scaleType = ImageView.ScaleType.FIT_XY;
            }
        } else {
            scaleType = null;
        }
        BitmapDrawableCompat bitmapDrawableCompat = new BitmapDrawableCompat(bitmap);
        if (scaleType == null) {
            scaleType = BitmapDrawableCompat.DEFAULT_SCALE_TYPE;
        }
        // applyScaleType runs only when the scale type actually changes.
        if (bitmapDrawableCompat.scaleType != scaleType) {
            bitmapDrawableCompat.scaleType = scaleType;
            bitmapDrawableCompat.applyScaleType();
        }
        // An invalid single radius leaves the corners untouched
        corners:
        {
            // All four corners use the same radius, so the set always ends with one element. A
            // radius of 8, for example, gives the set {8.0}, a cornerRadius of 8 and all four
            // corner flags true.
            if (num != null && num.intValue() > 0) {
                float radius = num.intValue();
                HashSet hashSet = new HashSet(4);
                hashSet.add(Float.valueOf(radius));
                hashSet.add(Float.valueOf(radius));
                hashSet.add(Float.valueOf(radius));
                hashSet.add(Float.valueOf(radius));
                hashSet.remove(Float.valueOf(0.0f));
                if (hashSet.size() <= 1) {
                    if (!hashSet.isEmpty()) {
                        float floatValue = ((Number) hashSet.iterator().next()).floatValue();
                        if (Float.isInfinite(floatValue) || Float.isNaN(floatValue) || floatValue < 0.0f) {
                            break corners;
                        }
                        bitmapDrawableCompat.cornerRadius = floatValue;
                    } else {
                        bitmapDrawableCompat.cornerRadius = 0.0f;
                    }
                    boolean[] cornerFlags = bitmapDrawableCompat.cornerFlags;
                    cornerFlags[0] = radius > 0.0f;
                    cornerFlags[1] = radius > 0.0f;
                    cornerFlags[2] = radius > 0.0f;
                    cornerFlags[3] = radius > 0.0f;
                }
            }
        }
        // The border sets both the stored stroke width and the paint's width, so later drawing and
        // the padding below agree.
        if (retryState != null) {
            int width = retryState.width;
            bitmapDrawableCompat.strokeWidth = width;
            bitmapDrawableCompat.paint.setStrokeWidth(width);
            ColorStateList valueOf = ColorStateList.valueOf(retryState.color);
            // Falls back to color 0 when no list is returned, so strokeColors is never null.
            if (valueOf == null) {
                valueOf = ColorStateList.valueOf(0);
                Checks.checkNotNullExpressionValue(valueOf, "valueOf(0)");
            }
            bitmapDrawableCompat.strokeColors = valueOf;
            // The paint color comes from the list for the drawable's current state, with 0 as the
            // fallback.
            bitmapDrawableCompat.paint.setColor(valueOf.getColorForState(bitmapDrawableCompat.getState(), 0));
            Context context = (Context) this.context;
            view.setPadding(width, width - Base64Codec.dpToPx(context, 2.0f), width, width + Base64Codec.dpToPx(context, 2.0f));
        }
        applyDrawable(view, isContent, bitmapDrawableCompat, null);
    }

    /**
     * Installs the drawable unless content has already been applied. compareAndSet(false,
     * isContent) passes for a placeholder while the flag is false, because it sets false again and
     * the flag stays false. It passes once for content, setting the flag to true, and after that
     * it fails for every call.
     */
    public void applyDrawable(View view, boolean isContent, Drawable drawable, AnimationSpec animationSpec) {
        Checks.checkNotNullParameter(view, "view");
        if (((AtomicBoolean) this.consentString).compareAndSet(false, isContent)) {
            ConsentData consentData = (ConsentData) this.gdprApplies;
            // Scales ConsentData.alpha to the 0 to 255 range; for example 0.5 gives 127, because
            // the cast drops the .5.
            drawable.setAlpha((int) ((consentData.alpha * 255.0f) / 1.0f));
            // Bounds match the view's current size, which is 0 by 0 before layout.
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            // A fade runs only with a positive duration on a view that has been laid out;
            // otherwise the background is set at once below.
            if (animationSpec != null && animationSpec.duration > 0 && view.isLaidOut()) {
                // Any earlier fade is stopped first, including when this call ends up setting the
                // background directly.
                cancelAnimator();
                // Only the first animated apply on this instance gets the fade; later ones replace
                // the background directly.
                if (!((AtomicBoolean) this.gppString).compareAndSet(false, true)) {
                    view.setBackground(drawable);
                    return;
                }
                // The view is held weakly by the fade listener. On this path the background is not
                // set here; the update and end listeners receive the drawable instead.
                WeakReference weakReference = new WeakReference(view);
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.setDuration(animationSpec.duration);
                ofFloat.setInterpolator(animationSpec.interpolator);
                ofFloat.addUpdateListener(new UpdateListenerAdapter(drawable, 5));
                ofFloat.addListener(new BackgroundFadeListener(weakReference, drawable));
                // Kept so that cancelAnimator can stop this fade.
                this.animator = ofFloat;
                ofFloat.start();
                return;
            }
            view.setBackground(drawable);
            return;
        }
    }

    /**
     * Applies a color or callback source to the view. A non-deferred source runs its applier at
     * once. A deferred source builds request parameters from the ProviderHub and hands the view,
     * both appliers and the parameters to the event flow in a LoadRequest. Other marker types do
     * nothing.
     */
    public void applyDrawableSource(View view, boolean isContent, DrawableSource drawableSource, Integer num, RetryState retryState, AnimationSpec animationSpec) {
        Checks.checkNotNullParameter(view, "view");
        Marker marker = (Marker) drawableSource.marker;
        ProviderHub providerHub = (ProviderHub) this.usPrivacyString;
        boolean deferred = drawableSource.deferred;
        if (marker instanceof ColorMarker) {
            int color = ((ColorMarker) marker).color;
            // Built before the deferred check because the deferred path also passes it in the
            // LoadRequest.
            ResourceApplier resourceApplier = new ResourceApplier(view, color, this, num, retryState, animationSpec);
            if (!deferred) {
                resourceApplier.invoke();
                return;
            }
            Integer colorValue = color;
            AnimatedApplier animatedApplier = new AnimatedApplier(view, isContent, this, num, retryState, animationSpec);
            providerHub.getClass();
            EventFlow eventFlow = (EventFlow) ((LazyProvider) providerHub.eventFlow).getValue();
            StyleConfig styleConfig = (StyleConfig) ((LazyProvider) providerHub.styleConfig).getValue();
            SizeConfig sizeConfig = (SizeConfig) ((LazyProvider) providerHub.sizeConfig).getValue();
            // Display and load states are created for this color value, while the configs and
            // result come from the hub's lazy providers.
            DisplayState displayState = providerHub.createDisplayState(colorValue);
            LoadState loadState = providerHub.createLoadState(colorValue);
            LazyProvider resultProvider = (LazyProvider) providerHub.resultState;
            ResultState resultState = (ResultState) resultProvider.getValue();
            RequestParams requestParams = new RequestParams(styleConfig, sizeConfig, displayState, loadState, resultState);
            ResultState requestResult = (ResultState) resultProvider.getValue();
            eventFlow.collect(new LoadRequest(view, requestParams, requestResult, resourceApplier, animatedApplier));
        } else if (marker instanceof CallbackSource) {
            Callbacks callbacks = ((CallbackSource) marker).callbacks;
            CallbackApplier callbackApplier = new CallbackApplier(view, retryState, callbacks, this, animationSpec, num);
            if (!deferred) {
                callbackApplier.invoke();
                return;
            }
            // Callback sources use -16777216, opaque black as an ARGB int, as the color value for
            // their display and load states.
            Integer colorValue = -16777216;
            CallbackLoader callbackLoader = new CallbackLoader(view, callbacks, this, num, retryState, animationSpec, 3);
            providerHub.getClass();
            EventFlow eventFlow = (EventFlow) ((LazyProvider) providerHub.eventFlow).getValue();
            StyleConfig styleConfig = (StyleConfig) ((LazyProvider) providerHub.styleConfig).getValue();
            SizeConfig sizeConfig = (SizeConfig) ((LazyProvider) providerHub.sizeConfig).getValue();
            DisplayState displayState = providerHub.createDisplayState(colorValue);
            LoadState loadState = providerHub.createLoadState(colorValue);
            LazyProvider resultProvider = (LazyProvider) providerHub.resultState;
            ResultState resultState = (ResultState) resultProvider.getValue();
            PlacerConfig placerConfig = (PlacerConfig) providerHub.placerConfig;
            // Unlike the color path, this request also carries the hub's placerConfig.
            RequestParams2 requestParams = new RequestParams2(styleConfig, sizeConfig, displayState, placerConfig, loadState, resultState);
            ResultState requestResult = (ResultState) resultProvider.getValue();
            eventFlow.collect(new LoadRequest(view, requestParams, requestResult, callbackApplier, callbackLoader));
        }
    }

    /**
     * Bitmap data is decoded and drawn right away. A resource id is loaded through the resource
     * loader with a LoadCallback that holds the drawing settings and a weak view reference. An
     * unknown id, NoImage, EmptyImage or any other type leaves the view unchanged.
     */
    public void loadImageSource(Object assetsHolder, View view, boolean isContent, ImageSource imageSource, Integer num, RetryState retryState) {
        Checks.checkNotNullParameter(assetsHolder, "assetsHolder");
        Checks.checkNotNullParameter(view, "view");
        ImageType imageType = (ImageType) ((ValueHolder) imageSource.holder).value;
        if (imageType instanceof BitmapType) {
            BitmapType bitmapType = (BitmapType) imageType;
            drawBitmap(view, isContent, BitmapIcons.decodeBitmap(bitmapType.data), imageSource.scaleType, num, retryState);
        } else if (imageType instanceof ResourceType) {
            ResourceType resourceType = (ResourceType) imageType;
            Loader loader = Resources.find(resourceType.id);
            if (loader != null) {
                int scaleType = imageSource.scaleType;
                LoadCallback loadCallback = new LoadCallback();
                Checks.checkNotNullParameter(view, "view");
                loadCallback.manager = this;
                loadCallback.visible = isContent;
                loadCallback.scaleType = scaleType;
                // The corner radius argument num is stored in the callback's color field.
                loadCallback.color = num;
                loadCallback.retryState = retryState;
                loadCallback.reference = new WeakReference<>(view);
                ((ResourceLoader) ((HostBase) this.subjectToGdpr)).load(loader, assetsHolder, loadCallback);
            }
        } else if (!(imageType instanceof NoImage)) {
            boolean isEmptyImage = imageType instanceof EmptyImage;
        }
    }

    /**
     * Stops the current fade and drops its listeners so they cannot run after cancel; the field is
     * cleared even when nothing was running.
     */
    public void cancelAnimator() {
        Animator animator2 = (ValueAnimator) this.animator;
        if (animator2 != null) {
            animator2.cancel();
            animator2.removeAllListeners();
        }
        this.animator = null;
    }

    /**
     * Reads one preference named by key into its field; a null, empty or unlisted key does
     * nothing.
     */
    public void readConsentPreference(SharedPreferences sharedPreferences, String key) {
        if (!TextUtils.isEmpty(key)) {
            switch (key) {
                case "IABUSPrivacy_String":
                    this.usPrivacyString = PreferenceReader.getString(sharedPreferences, key);
                    return;
                case "IABConsent_ConsentString":
                    this.consentString = PreferenceReader.getString(sharedPreferences, key);
                    return;
                case "IABTCF_TCString":
                    this.tcString = PreferenceReader.getString(sharedPreferences, key);
                    return;
                case "IABGPP_HDR_GppString":
                    this.gppString = PreferenceReader.getString(sharedPreferences, key);
                    return;
                case "IABTCF_gdprApplies":
                    // The int defaults to -1 when missing: 1 gives TRUE, 0 gives FALSE and any
                    // other value gives null.
                    int applies = PreferenceReader.getInt(sharedPreferences, key, -1);
                    if (applies == 1) {
                        this.gdprApplies = Boolean.TRUE;
                        return;
                    } else if (applies == 0) {
                        this.gdprApplies = Boolean.FALSE;
                        return;
                    } else {
                        this.gdprApplies = null;
                        return;
                    }
                case "IABConsent_SubjectToGDPR":
                    // "1" gives true, any other stored string gives false, and a missing value
                    // gives null.
                    String subject = PreferenceReader.getString(sharedPreferences, key);
                    this.subjectToGdpr = subject != null ? Boolean.valueOf(subject.equals("1")) : null;
                    return;
                case "IABGPP_GppSID":
                    // Parses an underscore-separated list of ints into an ArrayList stored in
                    // animator; for example "2_7__x" gives [2, 7], skipping the empty and
                    // non-numeric parts.
                    String sectionIds = PreferenceReader.getString(sharedPreferences, key);
                    if (TextUtils.isEmpty(sectionIds)) {
                        this.animator = null;
                    } else {
                        try {
                            String[] split = sectionIds.split("_");
                            // A value made only of separators, such as "_", splits into an empty
                            // array and stores null.
                            if (split.length == 0) {
                                this.animator = null;
                                return;
                            }
                            this.animator = new ArrayList();
                            for (String part : split) {
                                Handler handler = Handlers.MAIN;
                                Integer sectionId;
                                if (!TextUtils.isEmpty(part)) {
                                    try {
                                        sectionId = Integer.parseInt(part);
                                    } catch (Throwable e) {
                                        sectionId = null;
                                    }
                                } else {
                                    sectionId = null;
                                }
                                if (sectionId != null) {
                                    ((ArrayList) this.animator).add(sectionId);
                                }
                            }
                            return;
                        } catch (Throwable th) {
                            // Any other failure is logged and leaves null rather than a partial
                            // list.
                            Logs.logError(th);
                            this.animator = null;
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
