/*
 * Moves an ExpandableView between its normal place in the layout and a separate activity, with
 * mode choosing the step: 1 expands, 0 restores, and any other value clears the view's children.
 * Expanding records the view's parent (weakly), its layout params and its child index in the
 * placeholder state and the static savedIndices map. Restoring reads them back, reinserts the view
 * and then forgets them. A failed expand runs collapse and posts a mode 0 task, so both paths end
 * in the same restore step.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.bidmachine.rendering.ad.view.ExpandActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ExpandViewTask implements Task2 {
    /**
     * Keyed weakly by view, so an entry alone does not keep a discarded view alive. Mode 1 adds
     * the entry and mode 0 removes it.
     */
    private static final WeakHashMap<ExpandableView, Integer> savedIndices = new WeakHashMap<>();
    public final int mode;
    public final ExpandableView view;

    public ExpandViewTask(ExpandableView expandableView, int i2) {
        this.mode = i2;
        this.view = expandableView;
    }

    @Override
    public final void run() {
        ViewGroup parentGroup = null;
        switch (this.mode) {
            case 0:
                ExpandableView expandableView = this.view;
                Checks.checkNotNullParameter(expandableView, "this$0");
                PlaceholderState placeholderState = expandableView.placeholder;
                placeholderState.getClass();
                WeakReference weakReference = (WeakReference) placeholderState.parentRef;
                if (weakReference != null) {
                    ViewGroup viewGroup = (ViewGroup) weakReference.get();
                    if (viewGroup != null) {
                        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) placeholderState.layoutParams;
                        // Any failure while reinserting is swallowed, so the cleanup and the
                        // collapse callback below still run.
                        try {
                            // A view may have only one parent, so it is detached from wherever it
                            // sat while expanded; without this, addView would throw
                            // IllegalStateException.
                            ColorUtils.removeFromParent(expandableView);
                            Integer savedIndex = savedIndices.get(expandableView);
                            // The saved position is clamped to the current child count because
                            // siblings may have been removed meanwhile. For example, a saved index
                            // of 5 with 3 children gives 3, the end.
                            int index = savedIndex != null ? Math.min(savedIndex, viewGroup.getChildCount()) : -1;
                            if (layoutParams != null) {
                                // The saved index restores the view's earlier position among
                                // siblings; -1 appends it at the end when none was saved.
                                viewGroup.addView(expandableView, index, layoutParams);
                            } else {
                                viewGroup.addView(expandableView, index);
                            }
                        } catch (Throwable th) {
                            // ignored
                        }
                    }
                }
                // Cleanup runs whether or not the parent was still alive or the reinsertion
                // worked, so a later expand starts from an empty record.
                Reference reference = (WeakReference) placeholderState.parentRef;
                if (reference != null) {
                    reference.clear();
                }
                placeholderState.parentRef = null;
                placeholderState.layoutParams = null;
                savedIndices.remove(expandableView);
                AdContainerState adContainerState = expandableView.state;
                Logger4.log(adContainerState.tag, "onCollapsed");
                ActionCallback actionCallback = adContainerState.callback;
                SwitchableFactory switchableFactory = new SwitchableFactory(21);
                int i3 = DecodeFlags.value;
                // The callback is optional. When present, it is handed to a SwitchableFactory of
                // kind 21; when absent, the collapse is only logged.
                if (actionCallback != null) {
                    switchableFactory.execute(actionCallback);
                    return;
                }
                return;
            case 1:
                ExpandableView expandableView2 = this.view;
                PlaceholderState placeholderState2 = expandableView2.placeholder;
                placeholderState2.getClass();
                ViewParent parent = expandableView2.getParent();
                if (parent instanceof ViewGroup) {
                    parentGroup = (ViewGroup) parent;
                }
                // Without a ViewGroup parent nothing is recorded, so the later restore step finds
                // no parent and only cleans up.
                if (parentGroup != null) {
                    placeholderState2.parentRef = new WeakReference(parentGroup);
                    placeholderState2.layoutParams = expandableView2.getLayoutParams();
                    savedIndices.put(expandableView2, parentGroup.indexOfChild(expandableView2));
                }
                try {
                    // The view is published in a static weak reference before the activity is
                    // started. Being weak, the reference does not by itself keep the view alive.
                    ActivityHolder.activityRef = new WeakReference(expandableView2);
                    Context context = expandableView2.getContext();
                    Context context2 = expandableView2.getContext();
                    Checks.checkNotNullExpressionValue(context2, "context");
                    context.startActivity(IntentFactory.create(context2, ExpandActivity.class));
                    return;
                } catch (Throwable unused) {
                    // If the activity cannot be started, the view is collapsed and a mode 0 task
                    // is posted through MainThreadPoster to put it back where it was recorded.
                    expandableView2.collapse();
                    MainThreadPoster.post(new ExpandViewTask(expandableView2, 0));
                    return;
                }
            default:
                ExpandableView expandableView3 = this.view;
                Checks.checkNotNullParameter(expandableView3, "this$0");
                // Clears both the inner container and the view's own direct children.
                expandableView3.container.removeAllViews();
                expandableView3.removeAllViews();
                return;
        }
    }
}
