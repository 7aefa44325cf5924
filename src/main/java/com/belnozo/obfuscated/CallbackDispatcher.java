/*
 * One object serves as any of several callback and validator interfaces, and the mode fixed at
 * construction picks which static helper each callback forwards to. Each mode-dependent method
 * switches on mode and sends unlisted modes to its default branch, so a mode meant for one
 * interface still gives an answer from the others. The window-inset, run, token and
 * list-validation callbacks ignore mode. Arguments are cast to the type the chosen helper takes,
 * so a mismatched mode and argument fails with ClassCastException.
 */
package com.belnozo.obfuscated;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class CallbackDispatcher implements Id3Decoder.FramePredicate, StreamCallback, StreamHandler, StreamOperator, StreamStep, Matcher, StreamAction, INativeTokenGeneratorListener, ValueValidator, OnApplyWindowInsetsListener, ListValidator 
{
    /**
     * Fixed for the instance's lifetime, so an instance always behaves as the same single
     * callback.
     */
    public final int mode;

    public CallbackDispatcher(int mode)
    {
        this.mode = mode;
    }

    public void accept(Object p1)
    {
        // Modes not listed, such as 3 or 9, reach the default branch, which treats the argument as
        // a Throwable.
        switch(mode)
        {
        case 6:
            InAppMessageStreamManager.i((Boolean)p1);
            break;

        case 7:
            InAppMessageStreamManager.l((Throwable)p1);
            break;

        case 10:
            InAppMessageStreamManager.s((FetchEligibleCampaignsResponse)p1);
            break;

        case 12:
            InAppMessageStreamManager.y((Throwable)p1);
            break;

        case 13:
            InAppMessageStreamManager.w((String)p1);
            break;

        case 15:
            InAppMessageStreamManager.x((Throwable)p1);
            break;

        case 17:
            InAppMessageStreamManager.t((Throwable)p1);
            break;

        case 19:
            InAppMessageStreamManager.h((FetchEligibleCampaignsResponse)p1);
            break;

        default:
            InAppMessageStreamManager.n((Throwable)p1);
            break;
        }
    }

    public Object apply(Object object)
    {
        switch(mode)
        {
        case 3:
            return ((CampaignImpressionList)object).getAlreadySeenCampaignsList();

        case 4:
            object = (List)object;
            // The list is checked against null, with the message "source is null", before it is
            // wrapped as an IterableSource.
            NullChecks.requireNonNull(object, "source is null");
            return new IterableSource((List)object);

        case 5:
            return ((CampaignImpression)object).getCampaignId();

        case 16:
            return InAppMessageStreamManager.z((Throwable)object);

        default:
            // Any other mode expects a CampaignProto$ThickContent.
            return InAppMessageStreamManager.b((CampaignProto$ThickContent)object);
        }
    }

    public boolean evaluate(int i, int j, int k, int l, int i1)
    {
        // Only mode 0 asks Id3Decoder; mode 1 and every unlisted mode return false.
        switch(mode)
        {
        default:
            return false;

        case 0:
            return Id3Decoder.a(i, j, k, l, i1);

        case 1:
            return false;
        }
    }

    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowinsetscompat)
    {
        return InterstitialActivity.a(view, windowinsetscompat);
    }

    public boolean test(Object obj)
    {
        switch(mode)
        {
        // Modes other than 9 and 11 treat the argument as a Boolean.
        default:
            return InAppMessageStreamManager.A((Boolean)obj);

        case 9:
            return InAppMessageStreamManager.q((InstallationIdResult)obj);

        case 11:
            return InAppMessageStreamManager.g((Boolean)obj);
        }
    }

    public void run()
    {
        InAppMessageStreamManager.k();
    }


	@Override
	public void onReady(String token) 
	{
        InMemoryTokenStorage.a(token);
	}

	@Override
	public boolean isValid(Object paramT) 
	{
		// Mode 23 accepts only non-negative longs, e.g. 0 passes and -1 fails, and a null argument
		// throws NullPointerException on unboxing. Modes other than 23, 25, 26 and 27 check the
		// string through JsonTopologicalSorting.
		switch(mode)
		{
		case 23:
		{
			return (Long)paramT >= 0L;
		}
		case 25:
		{
			return JsonFieldParser.a((String)paramT);
		}
		case 26:
		{
			return JsonParsers.d(paramT);
		}
		case 27:
		{
			return JsonParsers.a((String)paramT);
		}
		default:
		{
			return JsonTopologicalSorting.a((String)paramT);
		}
		}
	}

	@Override
	public boolean isValid(List paramList) 
	{
		// Ignores mode, so every instance validates lists through JsonParsers.c.
		return JsonParsers.c(paramList);
	}

}
