/*
 * Returns the network a scheduled job was given through its JobParameters.
 */
package com.belnozo.obfuscated;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkHelper {
 
	public static Network getNetwork(JobParameters params) 
	{
        return params.getNetwork();
	}

}
