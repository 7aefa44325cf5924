/*
 * Supplies a new value on each get call, its kind chosen by the mode fixed at construction. Modes
 * 0 and 7 build a frame-processor factory by reflection, so the builder class is needed only at
 * runtime, and any failure is rethrown as IllegalStateException. Modes 2 and 3 produce random
 * 12-byte ids encoded in Base64, modes 1 and 4 to 6 construct objects directly, and any other mode
 * throws.
 */
package com.belnozo.obfuscated;

import android.util.Base64;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;

public final class LazyFactory implements ValueSupplier 
{
	public final int mode;
	
	public LazyFactory(int mode)
	{
		this.mode = mode;
	}

	@Override
	public final Object get() 
	{
		switch(mode)
		{
		case 0:
		{
        Class builderClass;

        try
        {
            // Looking the builder up by name means a missing class surfaces as
            // ClassNotFoundException, wrapped below.
            builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builderInstance = builderClass.getConstructor(new Class[0]).newInstance(new Object[0]);
            Object videoFrameProcessorInstance = builderClass.getMethod("build", new Class[0]).invoke(builderInstance, new Object[0]);
            // fails with a NullPointerException when the builder returned nothing
            videoFrameProcessorInstance.getClass();
            return (FrameProcessorFactory)videoFrameProcessorInstance;
        }
        catch(Exception ex) 
        {
            throw new IllegalStateException(ex);
        }
		}
		case 1:
        return DefaultPlaybackSessionManager.a();
		case 2:
		{
        byte secureBytes[] = new byte[12];
        SessionIdGenerator.RANDOM.nextBytes(secureBytes);
        // Flags 10 combine NO_WRAP (2) and URL_SAFE (8); 12 bytes encode to exactly 16 characters,
        // so no padding appears.
        return Base64.encodeToString(secureBytes, 10);
		}
		case 3:
		{
        byte secureBytes[] = new byte[12];
        // Same as mode 2 but draws bytes from AdSessionIdGenerator's random source.
        AdSessionIdGenerator.RANDOM.nextBytes(secureBytes);
        return Base64.encodeToString(secureBytes, 10);
		}
		case 4:
		return new DefaultLoadControl();
		case 5:
		return new ComponentVariant(0);
		case 6:
		return new ComponentVariant(1);
		case 7:
        try 
        {
            Class builderClass = Class.forName("io.bidmachine.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builderObj = builderClass.getConstructor(new Class[0]).newInstance(new Object[0]);
            Object object = builderClass.getMethod("build", new Class[0]).invoke(builderObj, new Object[0]);
            object.getClass();
            return (AdFrameProcessorFactory) object;
        } 
        catch (Exception e) 
        {
            throw new IllegalStateException(e);
        }
		default:
		// Reached only for a mode outside 0 to 7.
		throw new IllegalStateException();
		}
	}

}
